package co.dorrevia.core.data.model;

/**
 * A label and its value, as Gson reads them from the "label" and "value" keys.
 */
public class LabelAndValue {
    private String label;
    private String value;
    private boolean copyable;

    public String getLabel() {
        return this.label;
    }

    public String getValue() {
        return this.value;
    }

    /** Whether the value may be copied to the clipboard, read by Gson from the "copyable" key. */
    public boolean isValueCopyable() {
        return this.copyable;
    }
}
