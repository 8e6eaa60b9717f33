// Stand-in for ExoPlayer's MediaSourceEventListener, written for this project.
package source;

public interface SourceEventListener {
    void onDataReported(int windowIndex, PeriodKey periodKey, LoadData loadData);
}
