// Stand-in for CameraX's pair of audio capture and encode sample rates, written for this project.
package mediautil;

public final class SampleRatePair {
    public final int captureRate;
    public final int encodeRate;

    public SampleRatePair(int captureRate, int encodeRate) {
        this.captureRate = captureRate;
        this.encodeRate = encodeRate;
    }
}
