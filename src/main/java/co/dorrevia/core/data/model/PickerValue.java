/*
 * An option in a picker, with a value, a display name that can come in several languages, extras,
 * flags, an icon and nested provider bundles. getDisplayName prefers the localized names and falls
 * back to the plain name.
 */
package co.dorrevia.core.data.model;

import java.util.HashMap;
import java.util.List;

public class PickerValue {
    private LocalizedLabels displayNames;
    private String displayName;
    private HashMap<String, String> extras;
    private List<PickerValueFlag> flags;
    private String icon;
    private List<PickerValue> providerBundles;
    private String value;

    /**
     * Sets only the plain name and value; localized names, extras, flags and bundles stay null.
     */
    public PickerValue(String displayName, String value) {
        this.displayName = displayName;
        this.value = value;
    }

    /**
     * Once displayNames is set, the plain name is ignored, even when the list is empty and
     * getLocalizedText gives null.
     */
    public String getDisplayName() {
        LocalizedLabels displayNames = this.displayNames;
        return displayNames != null ? displayNames.getLocalizedText() : this.displayName;
    }

    public LocalizedLabels getDisplayNames() {
        return this.displayNames;
    }

    public HashMap<String, String> getExtras() {
        return this.extras;
    }

    public List<PickerValueFlag> getFlags() {
        return this.flags;
    }

    public String getIcon() {
        return this.icon;
    }

    /**
     * Nested options of the same type, so a picker entry can hold a sub-list.
     */
    public List<PickerValue> getProviderBundles() {
        return this.providerBundles;
    }

    public String getValue() {
        return this.value;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
