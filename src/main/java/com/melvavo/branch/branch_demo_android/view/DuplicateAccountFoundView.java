package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dorrevia.core.data.model.CustomerContactType;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.ui.BranchLinkText;
import co.dorrevia.core.ui.LayoutWithTopShadow;

import com.melvavo.branch.branch_demo_android.R;

public class DuplicateAccountFoundView extends LayoutWithTopShadow {

    private DuplicateAccountFoundViewHolder viewHolder;

    public DuplicateAccountFoundView(Context context) {
        super(context);
    }

    public DuplicateAccountFoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        super.initView(context, attrs);

        // viewHolder must already be set by onContainerReady during super.initView, or this bind
        // throws NullPointerException.
        ButterKnife.bind(viewHolder, viewHolder.rootView);
    }

    @Override
    protected void onContainerReady(ViewGroup container) {
        // With container as root the layout is attached and the container is returned, so rootView
        // is the container.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.view_duplicate_account_found, container);
        viewHolder = new DuplicateAccountFoundViewHolder(itemView);
    }

    /**
     * Sets data from the specified account into the view needed to present existing login details to the customer
     *
     * @param accountDetails The details of the account to be logged in
     */
    public void setUserAccountDetails(UserAccountDetails accountDetails) {
        // Only the first contact is checked; a phone number there wins over the email, and other
        // contacts are ignored.
        if (accountDetails.getCustomerContacts() != null
                && accountDetails.getCustomerContacts().size() > 0
                && accountDetails.getCustomerContacts().get(0).getContactType() == CustomerContactType.CONTACT_TYPE_PHONE_NUMBER) {

            //Show the phone number as the login detail
            viewHolder.descriptionWithLoginDetailsTextView.setVisibility(View.VISIBLE);
            viewHolder.descriptionWithLoginDetailsTextView.setText(getContext().getString(R.string.duplicate_account_found_description_with_phone,
                    accountDetails.getCustomerContacts().get(0).getContactInfo()));
        } else {
            //Show the email address as the login detail, if there is one
            String email = accountDetails.getEmail();
            // A whitespace-only email counts as missing, e.g. "  " hides the line.
            if (email != null && email.trim().length() > 0) {
                viewHolder.descriptionWithLoginDetailsTextView.setVisibility(View.VISIBLE);
                viewHolder.descriptionWithLoginDetailsTextView.setText(getContext().getString(R.string.duplicate_account_found_description_with_email, email));
            } else {
                // Hidden so no earlier login text stays visible when no detail is available.
                viewHolder.descriptionWithLoginDetailsTextView.setVisibility(View.GONE);
            }
        }
    }

    public DuplicateAccountFoundViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * descriptionTextView is bound but has no getter; only the two buttons are exposed.
     */
    public class DuplicateAccountFoundViewHolder {

        View rootView;

        @BindView(R.id.duplicate_account_found_description_with_login_details_text_view)
        TextView descriptionWithLoginDetailsTextView;

        @BindView(R.id.duplicate_account_found_description_text_view)
        TextView descriptionTextView;

        @BindView(R.id.duplicate_account_found_button)
        Button accessButton;

        @BindView(R.id.duplicate_account_found_no_other_account_link_text)
        BranchLinkText noOtherAccountButton;

        DuplicateAccountFoundViewHolder(View itemView) {
            rootView = itemView;
        }

        public Button getAccessButton() {
            return accessButton;
        }

        public BranchLinkText getNoOtherAccountButton() {
            return noOtherAccountButton;
        }

    }

}
