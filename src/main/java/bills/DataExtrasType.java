/*
 * A Gson TypeToken for DataScreenExtras, used by getExtras to tell fromJson the target class.
 */
package bills;

import co.dorrevia.feature.airtimedata.model.v1.screemextras.DataScreenExtras;

import com.google.gson.reflect.TypeToken;

public final class DataExtrasType extends TypeToken<DataScreenExtras> {
}
