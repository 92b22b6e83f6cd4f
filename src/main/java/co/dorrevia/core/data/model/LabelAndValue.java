package co.dorrevia.core.data.model;

/**
 * A label and its value, as Gson reads them from the "label" and "value" keys.
 */
public class LabelAndValue {
    private String label;
    private String value;

    public String getLabel() {
        return this.label;
    }

    public String getValue() {
        return this.value;
    }
}
