/*
 * Application entry point that initializes Firebase and, on each onCreate, creates a
 * RemoteConfigViewModel kept in a static field that RemoteConfigHolder hands out.
 */
package com.calteren.chatgpt;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.FirebaseApp;

import app.di.GeneratedApplication;

import purchase.RemoteConfigViewModel;

public final class MyApplication extends GeneratedApplication {
    /**
     * Stays null until onCreate runs. Reading it through RemoteConfigHolder before then throws.
     */
    public static RemoteConfigViewModel remoteConfigViewModel;

    public static final class RemoteConfigHolder {
        public static RemoteConfigViewModel getRemoteConfigViewModel() {
            RemoteConfigViewModel remoteConfigViewModel = MyApplication.remoteConfigViewModel;
            if (remoteConfigViewModel != null) {
                return remoteConfigViewModel;
            }
            // This Kotlin intrinsic always throws, so the throw null after it is never reached and
            // only satisfies Java's rule that the method must return or throw.
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfigViewModel");
            throw null;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        // This is assigned on every onCreate, after super.onCreate and FirebaseApp.initializeApp(this) have run.
        remoteConfigViewModel = new RemoteConfigViewModel();
    }
}
