package email;

import com.google.gson.annotations.SerializedName;

/**
 * Extras of the email options screen: besides the toolbar and description, the label of the
 * Google sign-in button and the title of the row that leads to typing the address by hand.
 */
public final class EmailOptionScreenExtras extends BaseScreenExtras {

    @SerializedName("google_sign_in_label")
    private String googleSignInLabel;

    @SerializedName("title")
    private String title;

    public final String getGoogleSignInLabel() {
        return googleSignInLabel;
    }

    public final String getTitle() {
        return title;
    }
}
