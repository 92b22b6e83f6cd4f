/*
 * Static setters that write a Gson instance and a ProductFragmentHelper straight into an
 * AirtimeDataFragment's gson and screenExtraResolver fields. Only the references are assigned, and
 * nothing is checked.
 */
package app.airtime.picker;

import co.dorrevia.core.util.ProductFragmentHelper;

import com.google.gson.Gson;

public final class FieldInjectionHelper {
    public static void injectGson(AirtimeDataFragment airtimeDataFragment, Gson gson) {
        airtimeDataFragment.gson = gson;
    }

    public static void injectSettings(AirtimeDataFragment airtimeDataFragment, ProductFragmentHelper productFragmentHelper) {
        airtimeDataFragment.screenExtraResolver = productFragmentHelper;
    }
}
