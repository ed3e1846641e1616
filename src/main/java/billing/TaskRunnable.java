/*
 * Packs many unrelated deferred actions into one Runnable type. The constructor stores a task code
 * and a target, and run() casts the target to the type that code expects and performs that single
 * action. Codes 0 to 3 deliver f_2.k to billing listeners, 4 fails a task with an IOException, 9
 * force-releases a wake lock, and 10 marks stale directories. Any code without its own case,
 * including 6, runs the installed-pack scan, and a target that does not match its code fails with
 * ClassCastException.
 */
package billing;

import android.os.Bundle;
import android.util.Log;

import b8.p_2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.f_2;
import com.google.android.gms.internal.play_billing.p3_2;
import com.google.android.gms.internal.play_billing.r3_2;

import e6.cf;

import j6.a6_2;
import j6.c3_2;
import j6.e4_2;
import j6.q3_2;
import j6.w5_2;
import j6.y4_2;
import j6.y5_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

import billing.d_2;
import billing.e_2;
import billing.n_2;

import m5.b0_2;
import m5.m0_2;
import m5.y;

import com.android.billingclient.api.BillingClientStateListener;

import y7.f2_2;
import y7.r_2;
import y7.v_2;
import y7.y1_2;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int taskType;

    public TaskRunnable(int i, Object obj) {
        this.taskType = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                ((BillingClientStateListener) this.target).onBillingSetupFinished(f_2.k);
                break;
            case 1:
                // The cast below means the target must be a PurchasesForwarder, not merely any
                // e_2; if its deferred already holds a result, this call has no effect.
                e_2 purchasesListener = (e_2) this.target;
                BillingResult timeoutResult = f_2.k;
                p3_2 ignored = r3_2.r;
                ((PurchasesForwarder) purchasesListener).onPurchasesUpdated(timeoutResult, com.google.android.gms.internal.play_billing.b_2.u);
                break;
            case 2:
                n_2 holder = (n_2) this.target;
                // The fields of holder.c are cleared before holder.a runs, so that callback
                // already sees the reset state.
                holder.c.r = 0;
                holder.c.w = null;
                holder.a(f_2.k);
                break;
            case 3:
                d_2 responseListener = (d_2) this.target;
                responseListener.onProductDetailsResponse(f_2.k, new ArrayList());
                break;
            case 4:
                // trySetException returns false if the task already finished, so the warning is
                // logged only when this runnable is the one that ended it.
                if (((com.google.android.gms.tasks.TaskCompletionSource) this.target).trySetException(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                }
                break;
            case 5:
                ((y) this.target).f();
                break;
            case 7:
                com.google.android.gms.common.ConnectionResult result = new com.google.android.gms.common.ConnectionResult(4);
                ((b0_2) ((m0_2) this.target).h).b(result);
                break;
            case 8:
                // Logs the move to the background and sets prefs.G to true. It may run the y5_2
                // tracker with pauseTask.r, then logs an event stamped with pauseTask.q that
                // carries an empty Bundle.
                w5_2 pauseTask = (w5_2) this.target;
                fd.g_2 owner = pauseTask.s;
                long timestamp = pauseTask.q;
                ((a6_2) owner.s).p();
                c3_2 log = ((e4_2) ((a6_2) owner.s).r).y;
                e4_2.k(log);
                log.D.b("Application going to the background");
                q3_2 prefs = ((e4_2) ((a6_2) owner.s).r).x;
                e4_2.h(prefs);
                prefs.G.a(true);
                Bundle bundle = new Bundle();
                // The tracker step runs only when w.y() returns false; the event below is logged
                // either way.
                if (!((e4_2) ((a6_2) owner.s).r).w.y()) {
                    y5_2 tracker = ((a6_2) owner.s).v;
                    long elapsed = pauseTask.r;
                    tracker.c.a();
                    ((a6_2) owner.s).v.a(elapsed, false, false);
                }
                y4_2 eventLogger = ((e4_2) ((a6_2) owner.s).r).F;
                e4_2.j(eventLogger);
                eventLogger.x(timestamp, bundle, "auto", "_ab");
                break;
            case 9:
                m6.a_2 wakeLock = (m6.a_2) this.target;
                // Both checks and the release steps run while holding wakeLock.a, so other code
                // synchronized on that object cannot interleave between test and release.
                synchronized (wakeLock.a) {
                    if (wakeLock.b()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.j).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.d();
                        // If b() still reports true after d(), c_3 is set to 1 and e() runs as a
                        // second step.
                        if (wakeLock.b()) {
                            wakeLock.c_3 = 1;
                            wakeLock.e();
                        }
                    }
                }
                break;
            case 10:
                r_2 storage = (r_2) this.target;
                Iterator dirIterator = storage.e().iterator();
                while (dirIterator.hasNext()) {
                    File dir = (File) dirIterator.next();
                    // listFiles returns null for a non-directory or on an I/O error, so such
                    // entries are skipped entirely.
                    if (dir.listFiles() != null) {
                        r_2.f(dir);
                        long version = r_2.b(dir, false);
                        // Example: if storage.b.a() gives 5 and b(dir, false) gives 3, the marker
                        // goes to dir/3/stale.tmp; when the two match, no marker is made.
                        if (storage.b.a() != version) {
                            File versionDir = new File(dir, String.valueOf(version));
                            File marker = new File(versionDir, "stale.tmp");
                            try {
                                // createNewFile leaves an existing marker alone, and an
                                // IOException is only logged, so the f calls on the children still
                                // run.
                                marker.createNewFile();
                            } catch (IOException e) {
                                r_2.c.g("Could not write staleness marker.", new Object[0]);
                            }
                        }
                        for (File child : dir.listFiles()) {
                            r_2.f(child);
                        }
                    }
                }
                break;
            default:
                y1_2 packTask = (y1_2) this.target;
                f2_2 packService = (f2_2) packTask.b.a();
                r_2 packStorage = packTask.a;
                // In the first pass, each pack directory name is mapped to a v_2 holding its path
                // and the canonical path of its assets folder. The second pass looks up a version
                // with i() for those names only.
                HashMap packVersions = new HashMap();
                ba.g_2 logger = r_2.c;
                HashMap locations = new HashMap();
                try {
                    Iterator packIterator = packStorage.e().iterator();
                    while (packIterator.hasNext()) {
                        File packDir = (File) packIterator.next();
                        String packPath = packStorage.m(packDir.getName());
                        v_2 location = null;
                        // A pack is skipped when m() returns null for its name or when its assets
                        // subfolder is not a directory; only the latter case is logged.
                        if (packPath != null) {
                            File assetsDir = new File(packPath, "assets");
                            if (assetsDir.isDirectory()) {
                                String canonicalPath = assetsDir.getCanonicalPath();
                                location = new v_2(packPath, canonicalPath, 0);
                            } else {
                                logger.g("Failed to find assets directory: %s", assetsDir);
                            }
                        }
                        if (location != null) {
                            locations.put(packDir.getName(), location);
                        }
                    }
                } catch (IOException e) {
                    // The catch sits outside the loop, so an IOException, such as one from
                    // getCanonicalPath, stops the scan but keeps the packs already mapped.
                    logger.g("Could not process directory while scanning installed packs: %s", e);
                }
                Iterator nameIterator = locations.keySet().iterator();
                while (nameIterator.hasNext()) {
                    String packName = (String) nameIterator.next();
                    packVersions.put(packName, packStorage.i(packName));
                }
                // Each of the two listeners gets its own executor from executorProvider.a(), and
                // task.e() runs after each one is added.
                g8.k_2 task = packService.b(packVersions);
                p_2 executorProvider = packTask.d;
                Executor executor = (Executor) executorProvider.a();
                f2.d_2 callback = new f2.d_2(10, packStorage);
                task.b.d(new g8.g_2(executor, callback));
                task.e();
                Executor executor2 = (Executor) executorProvider.a();
                cf completionListener = cf.y0;
                task.b.d(new g8.g_2(executor2, completionListener));
                task.e();
                break;
        }
    }
}
