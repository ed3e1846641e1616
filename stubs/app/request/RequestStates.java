// Stand-in for an R8 outline that app/request/ThumbnailRequestCoordinator calls:
// Glide's package-private RequestCoordinator.RequestState.isComplete(), on the state numbers the
// copy uses (1 running, 2 paused, 3 cleared, 4 success, 5 failed). No served artifact has it.
package app.request;

public final class RequestStates {
    private RequestStates() {
    }

    /** True for a finished request: success (4) or failure (5). */
    public static boolean isComplete(int state) {
        return state == 4 || state == 5;
    }
}
