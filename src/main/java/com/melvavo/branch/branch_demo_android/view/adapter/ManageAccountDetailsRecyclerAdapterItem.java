/*
 * Describes one row of the account details list: its Type plus whichever data that type carries.
 * Each constructor sets the type and the fields that go with it, leaving the rest null or false.
 * clickable starts true and is changed only by the contact and label constructors, the
 * Type-and-flag constructor and setClickable.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import co.dorrevia.core.data.model.CustomerContact;
import co.dorrevia.core.data.model.IFinancialAccount;

/**
 * Custom item for {@link ManageAccountDetailsRecyclerAdapter}
 */
public class ManageAccountDetailsRecyclerAdapterItem {

    private Type type;
    /**
     * Nullable string resource id; it stays null unless setAddTextResId is called.
     */
    private Integer addTextResId;
    private IFinancialAccount financialAccount;
    private CustomerContact contact;
    private String label;
    private boolean autoDebit;
    private boolean primary;
    /**
     * Defaults to true, so the no-argument and financial-account constructors give clickable rows.
     */
    private boolean clickable = true;

    public enum Type {
        HEADER,
        FINANCIAL_ACCOUNT,
        ADD_ACCOUNT,
        CUSTOMER_CONTACT,
        FACEBOOK_ACCOUNT,
        ADD_FACEBOOK_ACCOUNT,
        ADD_CUSTOMER_CONTACT;
    }

    /**
     * A no-argument item is always an ADD_ACCOUNT row.
     */
    public ManageAccountDetailsRecyclerAdapterItem() {
        this.type = Type.ADD_ACCOUNT;
    }

    /**
     * primary is set only here; every other constructor leaves it false.
     */
    public ManageAccountDetailsRecyclerAdapterItem(IFinancialAccount financialAccount, boolean primary) {
        this.financialAccount = financialAccount;
        this.type = Type.FINANCIAL_ACCOUNT;
        this.primary = primary;
    }

    public ManageAccountDetailsRecyclerAdapterItem(Type type, boolean clickable) {
        this.type =  type;
        this.clickable = clickable;
    }

    /**
     * Contact rows are built not clickable.
     */
    public ManageAccountDetailsRecyclerAdapterItem(CustomerContact contact) {
        this.contact = contact;
        this.type = Type.CUSTOMER_CONTACT;
        this.clickable = false;
    }

    /**
     * Any type can be passed with a label; the row is made not clickable.
     */
    public ManageAccountDetailsRecyclerAdapterItem(Type type, String label) {
        this.type = type;
        this.label = label;
        this.clickable = false;
    }

    public CustomerContact getContact() {
        return contact;
    }

    public IFinancialAccount getFinancialAccount() {
        return financialAccount;
    }

    public String getLabel() {
        return label;
    }

    public Type getType() {
        return type;
    }

    public void setAutoDebit(boolean autoDebit) {
        this.autoDebit = autoDebit;
    }

    public boolean isAutoDebit() {
        return autoDebit;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setAddTextResId(Integer addTextResId) {
        this.addTextResId = addTextResId;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public Integer getAddTextResId() {
        return addTextResId;
    }
}
