/*
 * Pairs a full request with a thumbnail request so the two load together, while callers see only
 * the full request's state. Each child reports back through the RequestCoordinator callbacks.
 * These update fullStatus or thumbStatus under the shared lock and pass full-request events to the
 * parent, if there is one. The can* methods combine the parent's answer with which child is asking
 * and with the current statuses, so the thumbnail may draw only until the full request completes.
 * Both child fields must be set before begin, pause, clear or isAnyResourceSet is called, since
 * those methods use them without null checks.
 */
package app.request;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

/**
 * Runs a full request and a thumbnail request as one unit. The thumbnail may set the image until
 * the full request completes, and only the full request's status is reported to callers.
 */
public final class ThumbnailRequestCoordinator implements RequestCoordinator, Request {
    /**
     * Assigned after construction; each callback compares the reporting request with this field
     * using equals to tell the children apart.
     */
    public volatile Request fullRequest;
    public final RequestCoordinator parent;
    public volatile Request thumbRequest;

    /**
     * True only while begin runs. clear resets it, so a clear reached during the thumbnail's begin
     * stops begin from starting the full request.
     */
    public boolean isBeginning;

    // 1 = running, 3 = cleared, 4 = complete, 5 = failed
    public int fullStatus = 3;

    /**
     * Uses the same codes as fullStatus; pause also writes 2 into either field.
     */
    public int thumbStatus = 3;
    /**
     * Supplied by the caller; every status read and write below happens while holding it.
     */
    public final Object lock;

    public ThumbnailRequestCoordinator(Object requestLock, RequestCoordinator parent) {
        this.lock = requestLock;
        this.parent = parent;
    }

    /**
     * Answers true only for the full request, and only if the parent, when present, agrees and
     * neither child has set a resource yet; the thumbnail never gets status notifications.
     */
    @Override
    public boolean canNotifyStatusChanged(Request request) {
        boolean z;
        synchronized (this.lock) {
            RequestCoordinator coordinator = this.parent;
            // Status goes only to the full request, and only while neither child has a resource
            // set.
            if ((coordinator == null || coordinator.canNotifyStatusChanged(this)) && request.equals(this.fullRequest) && !isAnyResourceSet()) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    /**
     * For example, once the full request reports success (fullStatus 4), the thumbnail's call
     * returns false while the full request's still returns true, provided the parent agrees.
     */
    @Override
    public boolean canSetImage(Request request) {
        boolean z;
        synchronized (this.lock) {
            RequestCoordinator coordinator = this.parent;
            // The full request may always set the image; the thumbnail only while the full
            // request is not complete (4).
            if ((coordinator == null || coordinator.canSetImage(this)) && (request.equals(this.fullRequest) || this.fullStatus != 4)) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    /**
     * Only the full request may notify a clear, and not while it is paused (status 2).
     */
    @Override
    public boolean canNotifyCleared(Request request) {
        boolean z;
        synchronized (this.lock) {
            RequestCoordinator coordinator = this.parent;
            if ((coordinator == null || coordinator.canNotifyCleared(this)) && request.equals(this.fullRequest) && this.fullStatus != 2) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    /**
     * A thumbnail success records 4 and stops there. Anything else is taken as the full request:
     * it is marked complete and passed to the parent before the thumbnail may be cleared.
     */
    @Override
    public void onRequestSuccess(Request request) {
        synchronized (this.lock) {
            if (request.equals(this.thumbRequest)) {
                this.thumbStatus = 4;
                return;
            }
            this.fullStatus = 4;
            RequestCoordinator coordinator = this.parent;
            if (coordinator != null) {
                coordinator.onRequestSuccess(this);
            }
            if (!RequestStates.isComplete(this.thumbStatus)) {
                // The full result is in, so the thumbnail is cleared unless RequestStates.isComplete accepts its
                // status.
                this.thumbRequest.clear();
            }
        }
    }

    /**
     * Any request other than the full one counts as the thumbnail; its failure is recorded but
     * never reported upward.
     */
    @Override
    public void onRequestFailed(Request request) {
        synchronized (this.lock) {
            if (!request.equals(this.fullRequest)) {
                this.thumbStatus = 5;
                return;
            }
            this.fullStatus = 5;
            RequestCoordinator coordinator = this.parent;
            if (coordinator != null) {
                coordinator.onRequestFailed(this);
            }
        }
    }

    /**
     * Walks up through the parents and returns the topmost coordinator, or this one when there is
     * no parent.
     */
    @Override
    public RequestCoordinator getRoot() {
        RequestCoordinator root;
        synchronized (this.lock) {
            RequestCoordinator coordinator = this.parent;
            root = coordinator != null ? coordinator.getRoot() : this;
        }
        return root;
    }

    @Override
    public void begin() {
        synchronized (this.lock) {
            this.isBeginning = true;
            try {
                // The thumbnail starts first, unless the full result is already complete or the
                // thumbnail is already running.
                if (this.fullStatus != 4 && this.thumbStatus != 1) {
                    this.thumbStatus = 1;
                    this.thumbRequest.begin();
                }
                // isBeginning is still true unless a reentrant clear ran during the thumbnail's
                // begin; a full request that is already running is not begun again.
                if (this.isBeginning && this.fullStatus != 1) {
                    this.fullStatus = 1;
                    this.fullRequest.begin();
                }
            } finally {
                this.isBeginning = false;
            }
        }
    }

    @Override
    public void pause() {
        synchronized (this.lock) {
            // A child that RequestStates.isComplete accepts is neither paused nor relabelled; any
            // other child gets status 2.
            if (!RequestStates.isComplete(this.thumbStatus)) {
                this.thumbStatus = 2;
                this.thumbRequest.pause();
            }
            if (!RequestStates.isComplete(this.fullStatus)) {
                this.fullStatus = 2;
                this.fullRequest.pause();
            }
        }
    }

    @Override
    public void clear() {
        synchronized (this.lock) {
            this.isBeginning = false;
            // Both statuses go back to 3 before the children are cleared, thumbnail first.
            this.fullStatus = 3;
            this.thumbStatus = 3;
            this.thumbRequest.clear();
            this.fullRequest.clear();
        }
    }

    /**
     * isRunning, isComplete and isCleared check fullStatus alone, so a running thumbnail does not
     * make the pair count as running.
     */
    @Override
    public boolean isRunning() {
        boolean z;
        synchronized (this.lock) {
            if (this.fullStatus == 1) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            if (this.fullStatus == 4) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public boolean isCleared() {
        boolean z;
        synchronized (this.lock) {
            if (this.fullStatus == 3) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    /**
     * Reads the child fields without the lock. Two coordinators match when each pair of children
     * is either both null or equivalent, judged from this side.
     */
    @Override
    public boolean isEquivalentTo(Request request) {
        boolean z = false;
        if (request instanceof ThumbnailRequestCoordinator) {
            ThumbnailRequestCoordinator other = (ThumbnailRequestCoordinator) request;
            if ((this.fullRequest == null ? other.fullRequest == null : this.fullRequest.isEquivalentTo(other.fullRequest)) && (this.thumbRequest == null ? other.thumbRequest == null : this.thumbRequest.isEquivalentTo(other.thumbRequest))) {
                z = true;
            }
        }
        return z;
    }

    /**
     * True when either child has set a resource; canNotifyStatusChanged relies on this result.
     */
    @Override
    public boolean isAnyResourceSet() {
        boolean z;
        synchronized (this.lock) {
            z = this.thumbRequest.isAnyResourceSet() || this.fullRequest.isAnyResourceSet();
        }
        return z;
    }
}
