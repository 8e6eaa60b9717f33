// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails, written for this project.
package store;

import app.camera2.ListHolder;

import shared.InstallmentTerms;

import java.util.List;

public final class SubscriptionOffer {
    public final String basePlanId;
    public final String offerId;
    public final String offerToken;
    public final List<String> offerTags;
    public final ListHolder pricingPhases;
    public final InstallmentTerms installmentPlan;

    /**
     * Takes every value directly, unlike Play Billing, which reads these from a JSON offer object.
     */
    public SubscriptionOffer(String basePlanId, String offerId, String offerToken, List<String> offerTags, ListHolder pricingPhases, InstallmentTerms installmentPlan) {
        this.basePlanId = basePlanId;
        this.offerId = offerId;
        this.offerToken = offerToken;
        this.offerTags = offerTags;
        this.pricingPhases = pricingPhases;
        this.installmentPlan = installmentPlan;
    }
}
