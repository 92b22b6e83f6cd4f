/*
 * Static setters that fill AlbeVelFragment's package-private dependency fields from outside the
 * class, one field per method. They must run before the view is bound: bindFields reads
 * countryConfigProvider, and the picker handling reads the dialog launcher and the item lookup.
 */
package co.dorrevia.core.ui.serialized_view;

import app.dialog2.DialogLauncher;
import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.ItemLookup;
import co.dorrevia.core.util.ScreenFactory;

public final class AlbeVelFragmentInjector {
	public static void injectFinancialAccountFactory(
		AlbeVelFragment instance, DialogLauncher financialAccountDialogFactory
	) {
		instance.financialAccountDialogFactory = financialAccountDialogFactory;
	}

	public static void injectCountryConfigProvider(
		AlbeVelFragment instance, CountryRepository countryConfigProvider
	) {
		instance.countryConfigProvider = countryConfigProvider;
	}

	public static void injectFormHelper(AlbeVelFragment instance, ScreenFactory formHelper) {
		instance.formHelper = formHelper;
	}

	public static void injectFieldLayoutHelper(AlbeVelFragment instance, ItemLookup fieldLayoutHelper) {
		instance.fieldLayoutHelper = fieldLayoutHelper;
	}
}
