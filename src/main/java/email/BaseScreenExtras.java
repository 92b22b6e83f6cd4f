/*
 * Holds the description and toolbar strings of a screen's extras, filled in by Gson from keys with
 * the same names.
 */
package email;

import com.google.gson.annotations.SerializedName;

public class BaseScreenExtras {

    @SerializedName("description")
    private String description;

    @SerializedName("toolbar")
    private String toolbar;

    public final String getDescription() {
        return description;
    }

    public final String getToolbar() {
        return toolbar;
    }
}
