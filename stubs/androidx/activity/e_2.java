// Stand-in for an R8 outline that app/request/RequestCoordinator calls as androidx.activity.e_2.b:
// Glide's package-private RequestCoordinator.RequestState.isComplete(), on the state numbers the
// copy uses (1 running, 2 paused, 3 cleared, 4 success, 5 failed). No served artifact has it.
package androidx.activity;

public final class e_2 {
    private e_2() {
    }

    /** True for a finished request: success (4) or failure (5). */
    public static boolean b(int state) {
        return state == 4 || state == 5;
    }
}
