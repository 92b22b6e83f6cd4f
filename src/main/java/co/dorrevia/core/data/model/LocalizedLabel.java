/*
 * Holds one text element with its styling, margin and action fields, and works out which string to
 * show. getDynamicText(map, list) tries three sources in order: a financial account's display text
 * when the FINANCIAL_ACCOUNT_NAME flag is set and an account list is given, then the DynamicText
 * template with its variables filled from the map, then the plain text field. Variable filling
 * goes through replaceVariables, which turns any formatter exception into an error report and a
 * null result. The nested DynamicText checks whether the map holds every required extra before its
 * template is used.
 */
package co.dorrevia.core.data.model;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.CurrencyFormatter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.core.content.res.ResourcesCompat;

import com.melvavo.branch.branch_demo_android.R;

public class LocalizedLabel extends AlbeVelComponent {
    private ButtonAction action;
    private String backgroundColor;
    private Integer color;
    private String condition;
    private DynamicText dynamicText;
    private String font;
    private String gravity;
    private String html;
    private String iconColor;
    private String leftIcon;
    private Integer lineSpacing;
    private String link;
    /**
     * Language code that LocalizedLabels.getLabel compares against the requested locale; a label
     * whose code is "en" also becomes the fallback there.
     */
    private String locale;
    private Integer marginBottom;
    private Integer marginLeft;
    private Integer marginRight;
    private Integer marginTop;
    private Integer size;
    private String styledText;
    private List<String> styles;
    private String text;
    private String textColor;

    /**
     * Fills the template's variables through CurrencyFormatter. Any exception is reported together
     * with the template and the replacement map, and null is returned, so every caller must cope
     * with a null result.
     */
    private String replaceVariables(String template, Map<String, String> map) {
        try {
            return CurrencyFormatter.replaceVariables(template, map);
        } catch (Exception e) {
            // A raw Map is used so that the template string and the whole replacement map can sit
            // side by side as values.
            Map hashMap = new HashMap();
            hashMap.put("String with variables", template);
            hashMap.put("Replacement values", map);
            ErrorReporter.reportErrorWithSection(e, "Extra details", hashMap);
            return null;
        }
    }

    protected DynamicText getDynamicText() {
        return this.dynamicText;
    }

    public String getFont() {
        return this.font;
    }

    /**
     * Converts the stored gravity string through AlbeVelComponentGravity.fromString and returns
     * its integer gravity, or null when fromString gives null.
     */
    public Integer getGravity() {
        AlbeVelComponentGravity gravity = AlbeVelComponentGravity.fromString(this.gravity);
        return gravity != null ? Integer.valueOf(gravity.getGravity()) : null;
    }

    public String getDynamicText(Map<String, String> map) {
        return getDynamicText(map, null);
    }

    /**
     * Picks the bold or medium font resource when the font string matches exactly; any other
     * value, null included, loads the regular font.
     */
    public Typeface getFont(Context context) {
        return ResourcesCompat.getFont(context, "font_bold".equals(getFont()) ? R.font.bold
                : "font_medium".equals(getFont()) ? R.font.medium : R.font.regular);
    }

    /**
     * Returns the first source that yields a result: a matching account's display text, then the
     * filled template, then the text field. Without a DynamicText, the getText() result is
     * returned straight away.
     */
    public String getDynamicText(Map<String, String> map, List<IFinancialAccount> list) {
        if (getDynamicText() == null) {
            return getText();
        }
        // The account lookup runs only when a list is passed and the flags include
        // FINANCIAL_ACCOUNT_NAME; passing a null list skips it.
        if (list != null && getDynamicText().getFlags() != null && getDynamicText().getFlags().contains(LabelFlag.FINANCIAL_ACCOUNT_NAME)) {
            String categoryName = getDynamicText().getFlagDetails().get("account_category");
            if (categoryName != null) {
                categoryName = replaceVariables(categoryName, map);
            }
            // The category can come out null when the flag details have no "account_category"
            // entry, and that null then affects how accounts are matched below.
            FinancialAccountCategory category = FinancialAccountCategory.fromString(categoryName);
            String accountIdTemplate = getDynamicText().getFlagDetails().get("financial_account_id");
            // Without a "financial_account_id" template, no account is searched and control falls
            // through to the text template.
            if (accountIdTemplate != null) {
                String accountId = replaceVariables(accountIdTemplate, map);
                // The first matching account wins. With category null, an account matches only if
                // its category is also null and its id equals accountId. With category DEBIT_CARD,
                // a debit card whose id matches is returned.
                for (IFinancialAccount iFinancialAccount : list) {
                    // Debit cards only match when a category is given explicitly
                    if ((category != null || iFinancialAccount.getAccountCategory() != FinancialAccountCategory.DEBIT_CARD) && iFinancialAccount.getAccountCategory() == category && iFinancialAccount.getId().equals(accountId)) {
                        return iFinancialAccount.getDisplayText();
                    }
                }
            }
        }
        // The template is used only when it exists and every required extra is a key in the map;
        // otherwise the plain text is returned.
        if (getDynamicText().getText() != null && getDynamicText().isAdditionalDataComplete(map)) {
            String formatted = CurrencyFormatter.formatBackticks(replaceVariables(getDynamicText().getText(), map));
            // A result that is null, empty or only whitespace, such as "  ", is not shown, and the
            // plain text field is returned in its place.
            if (formatted != null && !TextUtils.isEmpty(formatted.trim())) {
                return formatted;
            }
        }
        return this.text;
    }

    public ButtonAction getAction() {
        return this.action;
    }

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public Integer getColor() {
        return this.color;
    }

    public String getCondition() {
        return this.condition;
    }

    public String getHtml() {
        return this.html;
    }

    public String getIconColor() {
        return this.iconColor;
    }

    public String getLeftIcon() {
        return this.leftIcon;
    }

    public Integer getLineSpacing() {
        return this.lineSpacing;
    }

    public String getLink() {
        return this.link;
    }

    public String getLocale() {
        return this.locale;
    }

    public Integer getMarginBottom() {
        return this.marginBottom;
    }

    public Integer getMarginLeft() {
        return this.marginLeft;
    }

    public Integer getMarginRight() {
        return this.marginRight;
    }

    public Integer getMarginTop() {
        return this.marginTop;
    }

    /**
     * Reads the nested class's private field directly and returns null when the label has no
     * DynamicText.
     */
    public Set<String> getRequiredExtras() {
        DynamicText dynamicText = this.dynamicText;
        return dynamicText != null ? dynamicText.requiredExtras : null;
    }

    public Integer getSize() {
        return this.size;
    }

    public String getStyledText() {
        return this.styledText;
    }

    public List<String> getStyles() {
        return this.styles;
    }

    public String getText() {
        return this.text;
    }

    public String getTextColor() {
        return this.textColor;
    }

    /**
     * Flags that can be attached to a DynamicText; each constant carries the string form used for
     * lookup.
     */
    public enum LabelFlag {
        FINANCIAL_ACCOUNT_NAME("financial_account_name");
        
        String name;

        private LabelFlag(String name) {
            this.name = name;
        }

        /**
         * Matches the string form exactly and case-sensitively, and returns null when no constant
         * matches.
         */
        public static LabelFlag fromString(String name) {
            for (LabelFlag labelFlag : values()) {
                if (labelFlag.name.equals(name)) {
                    return labelFlag;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }

    /**
     * Template, flags and flag details used by LocalizedLabel.getDynamicText, plus the set of map
     * keys the template needs.
     */
    public static class DynamicText {
        private Map<String, String> flagDetails;
        private List<LabelFlag> flags;
        private Set<String> requiredExtras;
        private String text;

        /**
         * True when nothing is required; otherwise every required key must be present in the map.
         */
        public boolean isAdditionalDataComplete(Map<String, String> map) {
            Set<String> set = this.requiredExtras;
            if (set != null && !set.isEmpty()) {
                // Size check first as a shortcut: with required {a, b}, a map holding only {a}
                // fails here, while {a, c} passes this check and fails containsAll.
                if (map == null || map.size() < this.requiredExtras.size()) {
                    return false;
                }
                return map.keySet().containsAll(this.requiredExtras);
            }
            return true;
        }

        public Map<String, String> getFlagDetails() {
            return this.flagDetails;
        }

        public List<LabelFlag> getFlags() {
            return this.flags;
        }

        public String getText() {
            return this.text;
        }
    }
}
