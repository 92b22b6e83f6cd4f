package app.investments.ui;

import com.google.gson.Gson;

/**
 * Assigns the fragment's package-visible gson field directly, before the fragment uses it.
 */
public final class SecondTabFieldSetter {

    public static void setGson(
            FixedInvestmentsFragment instance,
            Gson gson
    ) {
        instance.gson = gson;
    }


}
