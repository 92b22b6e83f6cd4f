/*
 * Static setters that write the gson and screenExtraResolver fields of any BillPaymentFragment,
 * whatever its extras type.
 */
package bills;

import co.dorrevia.core.util.ProductFragmentHelper;
import co.dorrevia.feature.airtimedata.model.v1.screemextras.BillPaymentScreenExtras;

import com.google.gson.Gson;

public final class BillFragmentSetters<T extends BillPaymentScreenExtras> {

    public static <T extends BillPaymentScreenExtras> void setGson(
            BillPaymentFragment<T> instance,
            Gson gson
    ) {
        instance.gson = gson;
    }

    public static <T extends BillPaymentScreenExtras> void setDataProvider(
            BillPaymentFragment<T> instance,
            ProductFragmentHelper dataProvider
    ) {
        // Stores the ProductFragmentHelper in the field named screenExtraResolver.
        instance.screenExtraResolver = dataProvider;
    }
}
