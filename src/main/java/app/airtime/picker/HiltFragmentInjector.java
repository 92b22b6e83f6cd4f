package app.airtime.picker;

/**
 * Called once per fragment from HiltGeneratedFragment.injectIfNeeded.
 */
public interface HiltFragmentInjector {
    void injectHiltFragment(AirtimeDataFragment airtimeDataFragment);
}
