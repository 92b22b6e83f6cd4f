/*
 * Holds one row of the manage-accounts list: its ItemType, a financial account, a contact or a
 * label depending on the constructor used, and flags for selected, enabled and primary.
 * ManageAccountItemView switches on the type to decide which of these to read.
 */
package co.dorrevia.app.ui.manage_accounts;

import co.dorrevia.core.data.model.CustomerContact;
import co.dorrevia.core.data.model.IFinancialAccount;

public class ManageAccountItem {
    private CustomerContact contact;
    private IFinancialAccount account;
    private final ItemType type;
    private String label;
    private boolean selected;
    /**
     * Only the account constructor keeps this default of true; the label and contact constructors
     * force false, and the boolean constructor sets it explicitly.
     */
    private boolean enabled = true;
    private boolean primary;

    /**
     * Contact and account stay null here, so the label is the only data such an item carries.
     */
    public ManageAccountItem(ItemType type, String label) {
        this.type = type;
        this.label = label;
        this.enabled = false;
    }

    public ManageAccountItem(ItemType type, boolean enabled) {
        this.type = type;
        this.enabled = enabled;
    }

    /**
     * The type is fixed to FINANCIAL_ACCOUNT, so the view reads getAccount for this item.
     */
    public ManageAccountItem(IFinancialAccount account, boolean isPrimary) {
        this.account = account;
        this.type = ItemType.FINANCIAL_ACCOUNT;
        this.primary = isPrimary;
    }

    public ManageAccountItem(CustomerContact contact) {
        this.contact = contact;
        this.type = ItemType.CUSTOMER_CONTACT;
        this.enabled = false;
    }

    public CustomerContact getContact() {
        return contact;
    }

    public IFinancialAccount getAccount() {
        return account;
    }

    public ItemType getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean isSelected) {
        selected = isSelected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getLabel() {
        return label;
    }

    public static enum ItemType {
        FINANCIAL_ACCOUNT,
        CUSTOMER_CONTACT,
        FACEBOOK_ACCOUNT,
        ADD_FACEBOOK_ACCOUNT,
        ADD_CUSTOMER_CONTACT
    }
}
