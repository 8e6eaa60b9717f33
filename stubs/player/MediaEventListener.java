// Stand-in for ExoPlayer's MediaSourceEventListener, written for this project.
package player;

public interface MediaEventListener {
    void onMediaEvent(int windowIndex, MediaPeriodKey periodKey, MediaLoadInfo loadInfo);
}
