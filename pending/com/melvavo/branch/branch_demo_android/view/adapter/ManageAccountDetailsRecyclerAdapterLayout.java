/*
 * Draws one row of the manage-account-details list as one of three sections: add, header or item.
 * The constructor runs init, which inflates the shared layout into this view and binds the fields.
 * setItem then stores the item and, by its type, shows one section, fills its text and sets the
 * status colour and chevron. getItem returns the last item set, or null before the first setItem
 * call.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dorrevia.core.data.model.CustomerContactStatus;
import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.data.model.FinancialAccountStatus;
import co.dorrevia.core.data.model.FinancialAuthorizationStatus;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Custom RelativeLayout for the {@link ManageAccountDetailsRecyclerAdapter} cells.
 */
public class ManageAccountDetailsRecyclerAdapterLayout extends RelativeLayout {

    /**
     * Set only by setItem and never cleared, so it always describes the row currently drawn.
     */
    private ManageAccountDetailsRecyclerAdapterItem item;

    /**
     * The view fields below are filled by ButterKnife.bind in init. They stay null until the
     * constructor finishes.
     */
    @BindView(R.id.manage_account_details_item_layout)
    View itemLayout;
    @BindView(R.id.manage_account_details_add_layout)
    View addLayout;
    @BindView(R.id.manage_account_details_header_layout)
    View headerLayout;
    /**
     * This view sits in the add section, yet setItem sets its text for every row type whose add
     * text id is non-null.
     */
    @BindView(R.id.manage_financial_accounts_add_layout_text_view)
    TextView addTextView;
    @BindView(R.id.manage_account_details_chevron_image_view)
    AppCompatImageView chevronImageView;
    @BindView(R.id.manage_account_details_type_text_view)
    TextView typeTextView;
    @BindView(R.id.manage_account_details_type_bold_text_view)
    TextView typeBoldTextView;
    @BindView(R.id.manage_account_details_status_text_view)
    TextView statusTextView;
    @BindView(R.id.manage_account_details_header_text_view)
    TextView headerTextView;

    /**
     * There is no (Context, AttributeSet) constructor, which XML inflation would need, so this
     * view is built in code.
     */
    public ManageAccountDetailsRecyclerAdapterLayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With this view as root and attachToRoot true, the XML content becomes this view's child,
        // and its layout params resolve against this RelativeLayout.
        View view = inflater.inflate(R.layout.adapter_manage_account_details, this, true);

        // inflate returns this layout, so bind fills this object's @BindView fields; setItem must
        // not run before init.
        ButterKnife.bind(view);
    }

    public ManageAccountDetailsRecyclerAdapterItem getItem() {
        return item;
    }

    /**
     * Rows are recycled, so each branch sets the visibility of all three sections.
     * FINANCIAL_ACCOUNT rows need a non-null account, and CUSTOMER_CONTACT rows a non-null
     * contact.
     */
    public void setItem(ManageAccountDetailsRecyclerAdapterItem item) {
        this.item = item;

        // The enum is compared with ==, so a null type or a type outside these branches changes no
        // visibility. The row then keeps whatever sections the previous item left.
        if (item.getType() == ManageAccountDetailsRecyclerAdapterItem.Type.ADD_ACCOUNT) {
            addLayout.setVisibility(VISIBLE);
            headerLayout.setVisibility(GONE);
            itemLayout.setVisibility(GONE);
        } else if (item.getType() == ManageAccountDetailsRecyclerAdapterItem.Type.FINANCIAL_ACCOUNT) {
            addLayout.setVisibility(GONE);
            headerLayout.setVisibility(GONE);
            itemLayout.setVisibility(VISIBLE);
            // Account rows show their display text only in the plain view, so the bold view is
            // hidden.
            typeBoldTextView.setVisibility(GONE);
            typeTextView.setText(item.getFinancialAccount().getDisplayText());

            // Shown first because a recycled row may arrive with it GONE, and the validated case
            // below hides it again.
            statusTextView.setVisibility(VISIBLE);
            // Status order is primary, then auto-debit, then an unauthorized debit card, then
            // validation. A primary debit card that is not authorized still shows the primary
            // label.
            if (item.isPrimary()) {
                statusTextView.setText(getResources().getString(R.string.manage_financial_accounts_primary));
                // Passing a null theme resolves the colour from resources alone, with no theme
                // attributes applied.
                statusTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.cyan_100, null));
            } else if (item.isAutoDebit()) {
                statusTextView.setText(getResources().getString(R.string.manage_financial_accounts_auto_debit));
                statusTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.green, null));
            } else if (item.getFinancialAccount() instanceof  DebitCard
                    && ((DebitCard) item.getFinancialAccount()).getAuthorizationStatus() != FinancialAuthorizationStatus.AUTHORIZED) {
                statusTextView.setText(getResources().getString(R.string.manage_financial_accounts_not_authorized));
                statusTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.red_tint, null));
            } else {
                // A validated account with no higher status shows no status line at all.
                if (item.getFinancialAccount().getStatus() ==  FinancialAccountStatus.VALIDATED) {
                    statusTextView.setText(null);
                    statusTextView.setVisibility(GONE);
                } else {
                    statusTextView.setText(getResources().getString(R.string.manage_financial_accounts_not_validated));
                    statusTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.red_tint, null));
                }
            }

            // Unclickable accounts lose the chevron entirely, not just its image.
            chevronImageView.setVisibility(item.isClickable() ? VISIBLE : View.GONE);
        } else if (item.getType() == ManageAccountDetailsRecyclerAdapterItem.Type.CUSTOMER_CONTACT) {
            addLayout.setVisibility(GONE);
            headerLayout.setVisibility(GONE);
            itemLayout.setVisibility(VISIBLE);
            typeBoldTextView.setVisibility(View.VISIBLE);
            chevronImageView.setVisibility(item.isClickable() ? VISIBLE : View.GONE);

            // The plain view holds the fixed phone-number label from resources, while the bold
            // view holds the contact's own info.
            typeTextView.setText(R.string.manage_sign_in_options_phone_number);
            typeBoldTextView.setText(item.getContact().getContactInfo());

            // Any contact status other than ACTIVE is labelled not validated.
            if (item.getContact().getStatus() != CustomerContactStatus.ACTIVE) {
                statusTextView.setText(R.string.manage_financial_accounts_not_validated);
                statusTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.red_tint, null));
                // Visibility is set in both branches because a recycled row may carry either
                // state.
                statusTextView.setVisibility(VISIBLE);
            } else {
                statusTextView.setText(null);
                statusTextView.setVisibility(GONE);
            }
        } else if(item.getType() == ManageAccountDetailsRecyclerAdapterItem.Type.FACEBOOK_ACCOUNT) {
            addLayout.setVisibility(View.GONE);
            headerLayout.setVisibility(View.GONE);
            itemLayout.setVisibility(View.VISIBLE);
            statusTextView.setText(null);
            statusTextView.setVisibility(View.GONE);
            // The bold view is made visible before the label check, so the null-label branch can
            // hide it again. Reversing these steps would leave a stale bold view on a recycled
            // row.
            typeBoldTextView.setVisibility(View.VISIBLE);
            chevronImageView.setVisibility(item.isClickable() ? VISIBLE : View.GONE);
            // With a label, the row reads as the Facebook text, a dash, then the label in bold.
            if(item.getLabel() != null) {
                // Example: with label L, the plain view reads the Facebook string followed by "
                // -", and the bold view reads L.
                typeTextView.setText(getContext().getString(R.string.manage_sign_in_options_facebook) + " -");
                typeBoldTextView.setText(item.getLabel());
            } else {
                typeTextView.setText(R.string.manage_sign_in_options_facebook);
                typeBoldTextView.setVisibility(View.GONE);
            }
        } else if (item.getType() == ManageAccountDetailsRecyclerAdapterItem.Type.ADD_CUSTOMER_CONTACT) {
            addLayout.setVisibility(View.GONE);
            headerLayout.setVisibility(View.GONE);
            itemLayout.setVisibility(View.VISIBLE);
            statusTextView.setText(null);
            statusTextView.setVisibility(View.GONE);
            // Add-contact rows use the item section, not the add section, with no bold text and no
            // status.
            typeTextView.setText(R.string.add_sign_in_option_phone_number);
            typeBoldTextView.setVisibility(View.GONE);
            chevronImageView.setVisibility(item.isClickable() ? VISIBLE : View.GONE);
        } else if(item.getType() == ManageAccountDetailsRecyclerAdapterItem.Type.ADD_FACEBOOK_ACCOUNT) {
            addLayout.setVisibility(View.GONE);
            headerLayout.setVisibility(View.GONE);
            itemLayout.setVisibility(View.VISIBLE);
            statusTextView.setText(null);
            statusTextView.setVisibility(View.GONE);
            // Same as the add-contact row; only the resource text differs.
            typeTextView.setText(R.string.add_sign_in_option_facebook_account);
            typeBoldTextView.setVisibility(View.GONE);
            chevronImageView.setVisibility(item.isClickable() ? VISIBLE : View.GONE);
        } else if(item.getType() == ManageAccountDetailsRecyclerAdapterItem.Type.HEADER) {
            // Header rows hide the item section, so the chevron and plain type text are left as
            // they were.
            addLayout.setVisibility(GONE);
            headerLayout.setVisibility(VISIBLE);
            itemLayout.setVisibility(GONE);
            statusTextView.setText(null);
            statusTextView.setVisibility(GONE);
            typeBoldTextView.setVisibility(GONE);
            // A null label leaves the header empty.
            headerTextView.setText(item.getLabel());
        }

        // This runs for every type, though only the add section shows this view. A null id leaves
        // the earlier text in place.
        if(item.getAddTextResId() != null) {
            // The Integer is unboxed into setText(int), so it must be a valid string resource id,
            // or Resources throws.
            addTextView.setText(item.getAddTextResId());
        }
    }
}
