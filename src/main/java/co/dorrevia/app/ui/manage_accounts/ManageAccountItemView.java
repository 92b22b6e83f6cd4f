/*
 * Renders one ManageAccountItem into an inflated layout binding, as the row view that
 * AccountItemAdapter creates and rebinds. setItem switches on the item's type and fills the title,
 * the description, a tinted badge and the chevron. For financial accounts it shows at most one
 * status line, chosen in a fixed priority order. The only state is the binding and the last item
 * passed in.
 */
package co.dorrevia.app.ui.manage_accounts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import co.dorrevia.app.ui.manage_accounts.ManageAccountItem.ItemType;
import co.dorrevia.core.data.model.CustomerContactStatus;
import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.data.model.FinancialAccountStatus;
import co.dorrevia.core.data.model.FinancialAuthorizationStatus;

import com.melvavo.branch.branch_demo_android.R;

import app.binding2.ManageAccountDetailsItemBinding;

public class ManageAccountItemView extends FrameLayout{
    private ManageAccountDetailsItemBinding binding;
    private ManageAccountItem item;

    public ManageAccountItemView(Context context) {
        super(context);
        inflateBinding(context);
    }

    private void inflateBinding(Context context) {
        // Inflating with attachToRoot true makes the layout a child of this FrameLayout, so the
        // row view the adapter places in the list is this view itself.
        binding = ManageAccountDetailsItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public ManageAccountItem getItem() {
        return item;
    }

    public void setItem(ManageAccountItem item) {
        this.item = item;

        // The first matching case wins. For example, a primary account that is also selected shows
        // the primary text with a cyan tint, because the primary test runs first.
        if (item.getType() == ItemType.FINANCIAL_ACCOUNT) {
            binding.titleTextView.setText(item.getAccount().getDisplayText());
            binding.descriptionContainer.setVisibility(VISIBLE);
            binding.badgeImageView.setVisibility(View.VISIBLE);
            if (item.isPrimary()) {
                binding.descriptionTextView.setText(getResources().getString(R.string.manage_financial_accounts_primary));
                DrawableCompat.setTint(binding.badgeImageView.getDrawable(),
                        ResourcesCompat.getColor(getResources(), R.color.cyan_100, null));
            } else if (item.isSelected()) {
                binding.descriptionTextView.setText(getResources().getString(R.string.manage_financial_accounts_auto_debit));
                DrawableCompat.setTint(binding.badgeImageView.getDrawable(),
                        ResourcesCompat.getColor(getResources(), R.color.green, null));
            } else if (item.getAccount() instanceof DebitCard && (
                    ((DebitCard) item.getAccount()).getAuthorizationStatus()
                            != FinancialAuthorizationStatus.AUTHORIZATION_STATUS_AUTHORIZED)) {
                binding.descriptionTextView.setText(getResources().getString(R.string.manage_financial_accounts_not_authorized));
                DrawableCompat.setTint(binding.badgeImageView.getDrawable(),
                        ResourcesCompat.getColor(getResources(), R.color.red_tint, null));
            } else if (item.getAccount().getStatus() != FinancialAccountStatus.VALIDATED) {
                binding.descriptionTextView.setText(getResources().getString(R.string.manage_financial_accounts_not_validated));
                DrawableCompat.setTint(binding.badgeImageView.getDrawable(),
                        ResourcesCompat.getColor(getResources(), R.color.red_tint, null));
            } else {
                // A validated account with none of the states above hides the whole description
                // area.
                binding.descriptionContainer.setVisibility(GONE);
            }

            // Disabled items hide the chevron. Accounts are enabled by default through their
            // constructor, so they show it unless setEnabled(false) was called.
            binding.chevronImageView.setVisibility(!item.isEnabled() ? View.GONE : View.VISIBLE);
        } else if (item.getType() == ItemType.CUSTOMER_CONTACT) {
            binding.titleTextView.setText(item.getContact().getContactInfo());
            // Any contact status other than ACTIVE, including null, is shown as not validated with
            // a red badge.
            if (item.getContact().getStatus() != CustomerContactStatus.ACTIVE) {
                binding.descriptionTextView.setText(R.string.manage_sign_in_options_phone_number_not_validated);
                binding.badgeImageView.setVisibility(View.VISIBLE);
                DrawableCompat.setTint(binding.badgeImageView.getDrawable(),
                        ResourcesCompat.getColor(getResources(), R.color.red_tint, null));
            } else {
                binding.descriptionTextView.setText(R.string.manage_sign_in_options_phone_number);
                binding.badgeImageView.setVisibility(View.GONE);
            }

            binding.chevronImageView.setVisibility(!item.isEnabled() ? View.GONE : View.VISIBLE);
        } else if (item.getType() == ItemType.FACEBOOK_ACCOUNT) {
            binding.chevronImageView.setVisibility(!item.isEnabled() ? View.GONE : View.VISIBLE);
            // With a label, the label becomes the title. Without one the title is cleared. Both
            // branches set the same description.
            if (item.getLabel() != null) {
                binding.descriptionTextView.setText(getContext().getString(R.string.manage_sign_in_options_facebook));
                binding.titleTextView.setText(item.getLabel());
            } else {
                binding.descriptionTextView.setText(R.string.manage_sign_in_options_facebook);
                binding.titleTextView.setText(null);
            }
        } else if (item.getType() == ItemType.ADD_CUSTOMER_CONTACT) {
            // The two add rows set only a title and hide the description; the badge and the
            // chevron are not touched in these branches.
            binding.titleTextView.setText(R.string.add_sign_in_option_phone_number);
            binding.descriptionContainer.setVisibility(View.GONE);
        } else if (item.getType() == ItemType.ADD_FACEBOOK_ACCOUNT) {
            binding.titleTextView.setText(R.string.add_sign_in_option_facebook_account);
            binding.descriptionContainer.setVisibility(View.GONE);
        }
    }
}
