/*
 * Mutable holder for one reward badge's display settings: colors, icon, text, bonus amount,
 * minimum deposit, percentage and whether the card is displayed. Each field has its own getter and
 * setter with no checks, so any value, including null strings, is accepted as given.
 */
package co.dorrevia.feature.airtimedata.model.v2.screenextras;

public final class RewardBadgeData {
    private String backgroundColor;
    private int bonusAmount;
    private boolean displayCard;
    private String icon;
    private String iconColor;
    private boolean isReward;
    private int minDeposit;
    private double percentage;
    private String text;

    public RewardBadgeData() {
        // isReward is the only field with a non-default start value; every other field begins as
        // null, 0, 0.0 or false until its setter runs.
        this.isReward = true;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getBonusAmount() {
        return this.bonusAmount;
    }

    public final boolean getDisplayCard() {
        return this.displayCard;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getIconColor() {
        return this.iconColor;
    }

    public final int getMinDeposit() {
        return this.minDeposit;
    }

    public final double getPercentage() {
        return this.percentage;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isReward() {
        return this.isReward;
    }

    public final void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public final void setBonusAmount(int bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public final void setDisplayCard(boolean displayCard) {
        this.displayCard = displayCard;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setIconColor(String iconColor) {
        this.iconColor = iconColor;
    }

    public final void setMinDeposit(int minDeposit) {
        this.minDeposit = minDeposit;
    }

    public final void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    /**
     * Setter for the flag read by isReward(); passing false is the only way to clear the true set
     * in the constructor.
     */
    public final void setReward(boolean isReward) {
        this.isReward = isReward;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
