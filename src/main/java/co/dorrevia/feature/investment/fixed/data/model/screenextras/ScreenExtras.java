/*
 * Holds the extra data for a fixed investment screen as read from JSON: Gson fills the private
 * fields by the keys in their @SerializedName annotations, and the final getters and setters
 * expose them unchanged. Balance is left abstract, so each concrete subclass decides where it is
 * stored and whether it comes from JSON at all. Gson cannot create this abstract class itself, so
 * parsing must target a subclass. A key absent from the JSON leaves its field null, including the
 * two Double rates.
 */
package co.dorrevia.feature.investment.fixed.data.model.screenextras;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.LocalizedLabels;
import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.feature.investment.fixed.data.model.ButtonMenu;
import co.dorrevia.feature.investment.fixed.data.model.MaturityPeriod;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public abstract class ScreenExtras {

    abstract public double getBalance();
    abstract public void setBalance(double balance);

    /**
     * Gson writes these fields directly through reflection, so the setters below are not called
     * during parsing; they only serve code that builds or edits an instance.
     */
    @SerializedName("title")
    private LocalizedLabels title;

    public final LocalizedLabels getTitle() {
        return title;
    }

    public final void setTitle(LocalizedLabels title) {
        this.title = title;
    }

    @SerializedName("instruction")
    private String instruction;

    public final String getInstruction() {
        return instruction;
    }

    public final void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    @SerializedName("information")
    private String information;

    public final String getInformation() {
        return information;
    }

    public final void setInformation(String information) {
        this.information = information;
    }

    @SerializedName("button_text")
    private String buttonText;

    public final String getButtonText() {
        return buttonText;
    }

    public final void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    /**
     * Stored with a wildcard type so a list of any PickerValue subtype can be set.
     */
    @SerializedName("maturity_date_picker_values")
    private List<? extends PickerValue> maturityDatePickerValues;

    /**
     * The cast is unchecked; reads yield PickerValue elements, and the list returned is the very
     * object the setter or Gson stored.
     */
    public final List<PickerValue> getMaturityDatePickerValues() {
        return (List<PickerValue>) maturityDatePickerValues;
    }

    public final void setMaturityDatePickerValues(List<? extends PickerValue> maturityDatePickerValues) {
        this.maturityDatePickerValues = maturityDatePickerValues;
    }

    @SerializedName("default_maturity_periods")
    private List<MaturityPeriod> defaultMaturityPeriods;

    public final List<MaturityPeriod> getDefaultMaturityPeriods() {
        return defaultMaturityPeriods;
    }

    public final void setDefaultMaturityPeriods(List<MaturityPeriod> defaultMaturityPeriods) {
        this.defaultMaturityPeriods = defaultMaturityPeriods;
    }

    /**
     * The JSON key is the singular maturity_date_label and holds one string, despite the plural
     * field name.
     */
    @SerializedName("maturity_date_label")
    private String maturityDateLabels;

    public final String getMaturityDateLabels() {
        return maturityDateLabels;
    }

    public final void setMaturityDateLabels(String maturityDateLabels) {
        this.maturityDateLabels = maturityDateLabels;
    }

    @SerializedName("prompt")
    private String prompt;

    public final String getPrompt() {
        return prompt;
    }

    public final void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    @SerializedName("caption")
    private String caption;

    public final String getCaption() {
        return caption;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * Boxed Double so a missing rate stays null; unboxing it without a null check throws
     * NullPointerException.
     */
    @SerializedName("interest_rate")
    private Double interestRate;

    public final Double getInterestRate() {
        return interestRate;
    }

    public final void setInterestRate(Double interestRate) {
        this.interestRate = interestRate;
    }

    /**
     * Nullable for the same reason as interestRate.
     */
    @SerializedName("withholding_tax_rate")
    private Double withholdingTaxRate;

    public final Double getWithholdingTaxRate() {
        return withholdingTaxRate;
    }

    public final void setWithholdingTaxRate(Double withholdingTaxRate) {
        this.withholdingTaxRate = withholdingTaxRate;
    }

    @SerializedName("minimum_amount_info")
    private String minimumAmountInfo;

    public final String getMinimumAmountInfo() {
        return minimumAmountInfo;
    }

    public final void setMinimumAmountInfo(String minimumAmountInfo) {
        this.minimumAmountInfo = minimumAmountInfo;
    }

    @SerializedName("action")
    private ButtonAction action;

    public final ButtonAction getAction() {
        return action;
    }

    public final void setAction(ButtonAction action) {
        this.action = action;
    }

    @SerializedName("rewards_notice_text")
    private String rewardsNoticeText;

    public final String getRewardsNoticeText() {
        return rewardsNoticeText;
    }

    public final void setRewardsNoticeText(String rewardsNoticeText) {
        this.rewardsNoticeText = rewardsNoticeText;
    }

    /**
     * Read from the button_menu key, not from a key named menu.
     */
    @SerializedName("button_menu")
    private ButtonMenu menu;

    public final ButtonMenu getMenu() {
        return menu;
    }

    public final void setMenu(ButtonMenu menu) {
        this.menu = menu;
    }

    /**
     * Read from the ribbon_text key.
     */
    @SerializedName("ribbon_text")
    private String ribbon;

    public final String getRibbon() {
        return ribbon;
    }

    public final void setRibbon(String ribbon) {
        this.ribbon = ribbon;
    }
}
