/*
 * Toolbar component data: a localized title, a subtitle taken from footers that can be filled with
 * dynamic text, and optional options menu items.
 */
package co.dorrevia.core.data.model;

import java.util.List;
import java.util.Map;

public class SerializedToolbar extends AlbeVelComponent {
    private LocalizedLabels labels;
    private LocalizedLabels footers;
    private List<OptionsMenuItem> optionsMenuItems;

    public String getSubtitle() {
        // Same as passing no dynamic text: plain localized footer text, or null when there are no
        // footers.
        return getSubtitle(null);
    }

    /**
     * No footers gives null, and a null map gives the plain localized text. Otherwise the
     * current-locale label builds dynamic text from the map and falls back to the label's own text
     * when that result is null.
     */
    public String getSubtitle(Map<String, String> validatedDynamicText) {
        if (footers == null) {
            return null;
        }
        if (validatedDynamicText == null) {
            return footers.getLocalizedText();
        }

        LocalizedLabel localizedLabel = footers.getLabelForCurrentLocale();
        String dynamicText = localizedLabel.getDynamicText(validatedDynamicText);

        return dynamicText == null ? localizedLabel.getText() : dynamicText;
    }

    public List<OptionsMenuItem> getOptionsMenuItems() {
        return optionsMenuItems;
    }

    public String getText() { return labels == null ? null : labels.getLocalizedText();}

    /**
     * False for a null list and for an empty list.
     */
    public boolean hasMenuOptions(){
        return optionsMenuItems != null && optionsMenuItems.size() > 0;
    }
}
