/*
 * Holds the settings of a referral promotion: localized banner and menu labels, title, body, share
 * text, link, amounts and currency, plus switches for eligibility and whether the promotion is on.
 * All fields are read-only here, and their values are set outside this class.
 */
package co.dorrevia.core.data.model;

public class PromotionDetails {
    private LocalizedLabels bannerLabels;
    private String currencySymbol;
    private boolean eligibleForInvite;
    private String link;
    private String linkText;
    private LocalizedLabels menuLabels;
    /**
     * Marked deprecated, so every use of this field or its getter draws a compiler warning.
     */
    @Deprecated
    private int promotionAmount;
    private String promotionBody;
    private String promotionCurrency;
    private boolean promotionEnabled;
    private String promotionTitle;
    /**
     * A plain int amount, with its currency and symbol held in separate string fields.
     */
    private int referrerAmount;
    private String shareText;

    public LocalizedLabels getBannerLabels() {
        return this.bannerLabels;
    }

    public String getCurrencySymbol() {
        return this.currencySymbol;
    }

    public String getLink() {
        return this.link;
    }

    public String getLinkText() {
        return this.linkText;
    }

    public LocalizedLabels getMenuLabels() {
        return this.menuLabels;
    }

    @Deprecated
    public int getPromotionAmount() {
        return this.promotionAmount;
    }

    public String getPromotionBody() {
        return this.promotionBody;
    }

    public String getPromotionCurrency() {
        return this.promotionCurrency;
    }

    public String getPromotionTitle() {
        return this.promotionTitle;
    }

    public int getReferrerAmount() {
        return this.referrerAmount;
    }

    public String getShareText() {
        return this.shareText;
    }

    /**
     * Defaults to false when the field is never set, as does isPromotionEnabled.
     */
    public boolean isEligibleForInvite() {
        return this.eligibleForInvite;
    }

    public boolean isPromotionEnabled() {
        return this.promotionEnabled;
    }
}
