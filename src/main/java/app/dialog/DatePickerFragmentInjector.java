/*
 * Injection entry point on the generated component that HiltFragmentBase calls once for a
 * DatePickerDialogFragment.
 */
package app.dialog;

public interface DatePickerFragmentInjector {
    void injectDatePicker(DatePickerDialogFragment datePickerDialogFragment);
}
