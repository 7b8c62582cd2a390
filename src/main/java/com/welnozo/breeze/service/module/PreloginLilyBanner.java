/*
 * Holds the content of a promotional banner: an image, title, description, two call-to-action
 * labels and links, and an id, with a getter and setter for each. The constructor fills every
 * string with a StringTable default and sets showBanner to false, so a fresh object is fully
 * populated.
 */
package com.welnozo.breeze.service.module;

import strings.StringTable;

public class PreloginLilyBanner {

    /**
     * A boxed Boolean, so setShowBanner can store null even though the constructor starts it at
     * false.
     */
    public Boolean showBanner;
    public String imageURL;
    public String offerTitle;
    public String offerDescription;
    public String primaryCTALabel;
    public String primaryCTAURL;
    public String secondaryCTALabel;
    public String secondaryCTAURL;
    public String bannerId;

    public PreloginLilyBanner() {
        this.showBanner = false;
        this.imageURL = StringTable.get(2643);
        this.offerTitle = StringTable.get(2644);
        this.offerDescription = StringTable.get(2645);
        this.primaryCTALabel = StringTable.get(2646);
        this.primaryCTAURL = StringTable.get(2647);
        this.secondaryCTALabel = StringTable.get(2648);
        // The secondary link starts out equal to the primary one. A later setPrimaryCTAURL does
        // not change it, because only the current String reference is copied here.
        this.secondaryCTAURL = this.primaryCTAURL;
        this.bannerId = StringTable.get(2649);
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public String getPrimaryCTALabel() {
        return primaryCTALabel;
    }

    public String getPrimaryCTAURL() {
        return primaryCTAURL;
    }

    public String getSecondaryCTALabel() {
        return secondaryCTALabel;
    }

    public String getSecondaryCTAURL() {
        return secondaryCTAURL;
    }

    /**
     * Returns the boxed value, so a caller that unboxes a null stored via setShowBanner would get
     * a NullPointerException.
     */
    public Boolean getShowBanner() {
        return showBanner;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setOfferDescription(String offerDescription) {
        this.offerDescription = offerDescription;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public void setPrimaryCTALabel(String primaryCTALabel) {
        this.primaryCTALabel = primaryCTALabel;
    }

    public void setPrimaryCTAURL(String primaryCTAURL) {
        this.primaryCTAURL = primaryCTAURL;
    }

    public void setSecondaryCTALabel(String secondaryCTALabel) {
        this.secondaryCTALabel = secondaryCTALabel;
    }

    public void setSecondaryCTAURL(String secondaryCTAURL) {
        this.secondaryCTAURL = secondaryCTAURL;
    }

    public void setShowBanner(Boolean showBanner) {
        this.showBanner = showBanner;
    }

}
