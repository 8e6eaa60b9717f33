// Stand-in for Play Billing's ProductDetails.InstallmentPlanDetails, written for this project.
package shared;

public final class InstallmentTerms {
    public final int commitmentCount;
    public final int subsequentCount;

    public InstallmentTerms(int commitmentCount, int subsequentCount) {
        this.commitmentCount = commitmentCount;
        this.subsequentCount = subsequentCount;
    }
}
