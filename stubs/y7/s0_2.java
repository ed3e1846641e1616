// Stand-in for an obfuscated kotlinx.coroutines internal (y7.s0_2.H, JobSupport's unboxing of a
// completed job's state) that billing/PurchaseQuery calls. The jc.p_2 stand-in keeps values unboxed,
// so H returns the state as it is.
package y7;

public final class s0_2 {
    private s0_2() {
    }

    public static Object H(Object state) {
        return state;
    }
}
