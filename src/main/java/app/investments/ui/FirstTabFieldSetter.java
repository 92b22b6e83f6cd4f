/*
 * Assigns the given Gson straight to an ActiveInvestmentsFragment's gson field, with no setter
 * involved.
 */
package app.investments.ui;

import com.google.gson.Gson;

public final class FirstTabFieldSetter {

    public static void setGson(
            ActiveInvestmentsFragment instance,
            Gson gson
    ) {
        instance.gson = gson;
    }


}
