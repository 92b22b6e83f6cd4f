/*
 * Sets the gson field on an AccountCategoryPickerDialog from outside that class.
 */
package app.dialog2;

import com.google.gson.Gson;

public final class BottomSheetGsonInjector {

    public static void injectGson(
            AccountCategoryPickerDialog thiz,
            Gson gson) {
        thiz.gson = gson;
    }
}
