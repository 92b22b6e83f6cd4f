/*
 * Injection entry point that fills a bottom sheet's fields, called once from
 * HiltActiveLoanBottomSheet.inject.
 */
package activeloan;

public interface ActiveLoanBottomSheetInjector {
    void inject(ActiveLoanBottomSheetView bottomSheet);
}
