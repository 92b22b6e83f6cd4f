/*
 * Interface the Hilt component is cast to for injecting an AccountPickerSheet.
 */
package app.dialog2;

public interface AccountPickerEntryPoint {
    void inject(AccountPickerSheet sheet);
}
