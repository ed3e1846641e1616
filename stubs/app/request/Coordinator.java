// Stand-in for the name app/request/RequestCoordinator gives Glide's interface
// com.bumptech.glide.request.RequestCoordinator (the copy's own class has that simple name, so it
// cannot import it). It is that interface, with the root typed by this name.
package app.request;

public interface Coordinator extends com.bumptech.glide.request.RequestCoordinator {
    @Override
    Coordinator getRoot();
}
