// Stand-in for CameraX's ResolutionSelector, written for this project: the criteria it is built
// from.
package selection;

public final class SelectionCriteria {
    public final CameraId cameraIds;
    public final CameraConstraint constraint;
    public final Object filter;

    public SelectionCriteria(CameraId cameraIds, CameraConstraint constraint, Object filter) {
        this.cameraIds = cameraIds;
        this.constraint = constraint;
        this.filter = filter;
    }
}
