/*
 * Declares the injection call that HiltFragmentBase.injectOnce makes to fill a
 * DataBundlePickerFragment.
 */
package app.airtime.picker;

public interface DataBundlePickerInjector {
    void injectDataBundlePicker(DataBundlePickerFragment dataBundlePickerFragment);
}
