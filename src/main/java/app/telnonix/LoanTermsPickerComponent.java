/*
 * Injection entry point that HiltBottomSheetFragment casts its component to when filling a
 * LoanTermsPickerBottomSheet.
 */
package app.telnonix;

public interface LoanTermsPickerComponent {

    void inject(LoanTermsPickerBottomSheet bottomSheet);
}
