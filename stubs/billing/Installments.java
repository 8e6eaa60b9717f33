// Stand-in for the in-app purchase plug-in's PlatformInstallmentPlanDetails message, written for
// this project.
package billing;

public final class Installments {
    public final int commitmentCount;
    public final int subsequentCount;

    public Installments(int commitmentCount, int subsequentCount) {
        this.commitmentCount = commitmentCount;
        this.subsequentCount = subsequentCount;
    }
}
