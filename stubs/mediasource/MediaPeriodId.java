// Stand-in for ExoPlayer's MediaPeriodId, written for this project.
package mediasource;

/**
 * Carries no period fields, unlike ExoPlayer's.
 */
public class MediaPeriodId {
}
