// Stand-in for the in-app purchase plug-in's PlatformSubscriptionOfferDetails message, written for
// this project.
package billing;

import java.util.List;

public final class SubscriptionOfferModel {
    public final String basePlanId;
    public final String offerId;
    public final String offerToken;
    public final List offerTags;
    public final List pricingPhases;
    public final Installments installmentPlan;

    public SubscriptionOfferModel(String basePlanId, String offerId, String offerToken, List offerTags, List pricingPhases, Installments installmentPlan) {
        this.basePlanId = basePlanId;
        this.offerId = offerId;
        this.offerToken = offerToken;
        this.offerTags = offerTags;
        this.pricingPhases = pricingPhases;
        this.installmentPlan = installmentPlan;
    }
}
