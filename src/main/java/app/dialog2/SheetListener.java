/*
 * Single-method callback that receives an AccountCategoryPickerDialog instance through onAction.
 */
package app.dialog2;

public interface SheetListener {
    void onAction(AccountCategoryPickerDialog accountCategoryPickerDialog);
}
