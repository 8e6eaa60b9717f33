// Stand-in for the camera plug-in's pigeon reply callback, written for this project: it is given
// the value, or a base.Failure for an error.
package camera;

public interface PigeonReply {
    void invoke(Object result);
}
