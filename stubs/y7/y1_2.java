// Stand-in for an obfuscated Play Core asset-pack internal (y7.y1_2), the installed-pack sync job that
// billing/TaskRunnable runs: the storage a, the provider of the asset-pack service b and the provider
// of the executor d.
package y7;

import b8.p_2;

import java.util.concurrent.Executor;

public final class y1_2 {
    public final r_2 a;
    public final p_2<f2_2> b;
    public final p_2<Executor> d;

    public y1_2(r_2 storage, p_2<f2_2> service, p_2<Executor> executor) {
        this.a = storage;
        this.b = service;
        this.d = executor;
    }
}
