package com.zennotor.vcc.shared.interaction;

import com.zennotor.vcc.android.rest.MarketingAgreementType;

/**
 * The customer's marketing agreement, as sent with the session or the authentication summary.
 * Ads are shown only when the customer's agreement is known (not Unknown).
 */
public class MarketingAgreement {
    private final MarketingAgreementType marketingAgreementType;

    public MarketingAgreement(MarketingAgreementType marketingAgreementType) {
        this.marketingAgreementType = marketingAgreementType;
    }

    public MarketingAgreementType getMarketingAgreementType() {
        return marketingAgreementType;
    }

    public boolean CanShowBannerAds() {
        return marketingAgreementType != null && marketingAgreementType.getValue() != MarketingAgreementType.Unknown.getValue();
    }

    public boolean CanShowVideoAds() {
        return CanShowBannerAds();
    }

    @Override
    public String toString() {
        return "MarketingAgreement{" + marketingAgreementType + "}";
    }
}
