/*
 * Card component listing line items, with an alignment and an orientation string.
 */
package co.dorrevia.core.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SerializedCardWithValues extends AlbeVelComponent {
    private String alignment;
    private String orientation;
    /**
     * Gson fills lineItems from the "line_items" key and also accepts "card_values" as an
     * alternate name.
     */
    @SerializedName(
            value = "line_items",
            alternate = {"card_values"}
    )
    private List<SerializedLineItem> lineItems;

    public String getAlignment() {
        return alignment;
    }

    /**
     * Returns the same list as getLineItems under a wider element type; this compiles only because
     * SerializedLineItem is a LocalizedLabelAndValue.
     */
    public List<? extends LocalizedLabelAndValue> getCardValues() {
        return lineItems;
    }

    public List<SerializedLineItem> getLineItems() {
        return lineItems;
    }

    public String getOrientation() {
        return orientation;
    }
}
