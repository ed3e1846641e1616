// Stand-in for an obfuscated GMS common-api internal (m5.y) whose deferred job billing/TaskRunnable
// runs: f() is that job.
package m5;

public interface y {
    void f();
}
