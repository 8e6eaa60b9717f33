// Stand-in for a Flutter plug-in's request state, written for this project: whether a request is
// in flight.
package state;

public final class RequestState {
    public boolean active;
}
