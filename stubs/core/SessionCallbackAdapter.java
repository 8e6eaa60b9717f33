// Stand-in for CameraX's capture-session state callback adapter, written for this project: the
// session opener it reports to.
package core;

public final class SessionCallbackAdapter {
    public final SessionOpener opener;
    public final int kind;

    public SessionCallbackAdapter(SessionOpener opener, int kind) {
        this.opener = opener;
        this.kind = kind;
    }
}
