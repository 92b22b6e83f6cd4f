/*
 * Groups the localized labels, values and footers of one labelled entry, with a flag saying
 * whether the value may be copied; only the values can be replaced after creation.
 */
package co.dorrevia.core.data.model;

public class LocalizedLabelAndValue {
    private boolean copyable;
    private LocalizedLabels footers;
    private LocalizedLabels labels;
    private LocalizedLabels values;

    public LocalizedLabels getFooters() {
        return this.footers;
    }

    public LocalizedLabels getLabels() {
        return this.labels;
    }

    public LocalizedLabels getValues() {
        return this.values;
    }

    public boolean isValueCopyable() {
        return this.copyable;
    }

    /**
     * The only mutator, so the value labels can be swapped while labels, footers and the copy flag
     * stay as loaded.
     */
    public void setValues(LocalizedLabels values) {
        this.values = values;
    }
}
