// Stand-in for an obfuscated Play Core asset-pack internal (y7.y1_2), the installed-pack sync job that
// billing/TaskRunnable runs: the storage a, the provider of the asset-pack service b and the provider
// of the executor d.
package y7;

import b8.p_2;

import java.util.concurrent.Executor;

public final class y1_2 {
    public r_2 a;
    public p_2<f2_2> b;
    public p_2<Executor> d;
}
