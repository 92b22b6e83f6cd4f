package app.dialog2;

/**
 * InjectableAnalyticsDialogFragment.inject casts the result of generatedComponent() to this type and calls it once
 * per fragment.
 */
public interface PickerDialogInjector {
    void injectPickerDialog(PickerDialogFragment fragment);
}
