/*
 * Static setters that fill a FaqTopicsFragment's analytics and presenter fields; the
 * CountryRepository argument is stored in the field named analytics.
 */
package co.dorrevia.core.ui.faq;

import co.dorrevia.core.util.CountryRepository;

public final class FaqTopicsFragmentInjector {
    public static void injectPrimaryField(FaqTopicsFragment instance, CountryRepository primaryField) {
        instance.analytics = primaryField;
    }

    public static void injectSecondaryField(FaqTopicsFragment instance, FaqTopicsPresenter secondaryField) {
        instance.presenter = secondaryField;
    }
}
