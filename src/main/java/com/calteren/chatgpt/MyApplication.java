package com.calteren.chatgpt;

import cc.j_2;

import j8.e_2;

import app.di.GeneratedApplication;

import purchase.RemoteConfigViewModel;

public final class MyApplication extends GeneratedApplication {
    public static RemoteConfigViewModel remoteConfigViewModel;

    public static final class RemoteConfigHolder {
        public static RemoteConfigViewModel getRemoteConfigViewModel() {
            RemoteConfigViewModel remoteConfigViewModel = MyApplication.remoteConfigViewModel;
            // The field is set only in onCreate. Before that, this getter never returns a value.
            if (remoteConfigViewModel != null) {
                return remoteConfigViewModel;
            }
            j_2.l("remoteConfigViewModel");
            throw null;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        e_2.e(this);
        // This is assigned on every onCreate, after super.onCreate and e_2.e(this) have run.
        remoteConfigViewModel = new RemoteConfigViewModel();
    }
}
