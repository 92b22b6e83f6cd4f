/*
 * Holds one choice for the account-access list: a LoginOption, an optional CustomerContact and a
 * selection flag that the row layout reads each time it draws.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import co.dorrevia.core.data.model.CustomerContact;
import co.dorrevia.core.data.model.LoginOption;

/**
 * Custom item for {@link ChooseAccountToAccessRecyclerAdapter}
 */
public class ChooseAccountToAccessRecyclerAdapterItem {

    private boolean selected;
    private CustomerContact contact;

    private LoginOption loginOption;

    public ChooseAccountToAccessRecyclerAdapterItem(LoginOption loginOption) {
        this.loginOption = loginOption;
    }

    /**
     * With the one-argument constructor contact stays null, yet the row layout calls getContact
     * for any option other than FACEBOOK, so such options need this constructor.
     */
    public ChooseAccountToAccessRecyclerAdapterItem(LoginOption loginOption, CustomerContact contact) {
        this(loginOption);
        this.contact = contact;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public LoginOption getLoginOption() {
        return loginOption;
    }

    public boolean isSelected() {
        return selected;
    }

    public CustomerContact getContact() {
        return contact;
    }
}
