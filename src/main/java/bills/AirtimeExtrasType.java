/*
 * A Gson TypeToken for AirtimeScreenExtras; its getType() tells fromJson which class to build.
 */
package bills;

import co.dorrevia.feature.airtimedata.model.v1.screemextras.AirtimeScreenExtras;

import com.google.gson.reflect.TypeToken;

public final class AirtimeExtrasType extends TypeToken<AirtimeScreenExtras> {
}
