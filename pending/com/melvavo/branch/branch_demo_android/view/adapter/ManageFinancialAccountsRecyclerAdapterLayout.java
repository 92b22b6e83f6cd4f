/*
 * Custom RelativeLayout that renders one row of the financial accounts list, either an add-account
 * entry or an existing account. The constructor inflates the row layout into itself and binds its
 * fields. setItem then shows one of the two layouts and, for an account, formats its label and
 * picks a status line. getItem returns the item last set, so callers can map a row back to its
 * data.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.content.Context;
import androidx.core.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.data.model.FinancialAccountStatus;
import com.melvavo.branch.branch_demo_android.util.AccountFormatter;

public class ManageFinancialAccountsRecyclerAdapterLayout extends RelativeLayout
{
   private FinancialAccountItem item;

   @BindView(R.id.manage_financial_accounts_item_layout) View itemLayout;
   @BindView(R.id.manage_financial_accounts_add_layout) View addLayout;
   @BindView(R.id.manage_financial_accounts_type_text_view) TextView typeTextView;
   @BindView(R.id.manage_financial_accounts_status_text_view) TextView statusTextView;

   public ManageFinancialAccountsRecyclerAdapterLayout(Context context)
   {
      super(context);
      initView(context);
   }

   private void initView(Context context)
   {
      // With attachToRoot true, inflate returns this layout, so the bind call below fills this
      // object's fields.
      View view = LayoutInflater.from(context).inflate(
         R.layout.adapter_manage_financial_accounts, this, true);
      ButterKnife.bind(view);
   }

   public void setItem(FinancialAccountItem item)
   {
      this.item = item;

      // Rows of the ADD_ACCOUNT type show only the add layout and leave the account text views
      // untouched.
      if (item.getType() == FinancialAccountItem.AccountItemType.ADD_ACCOUNT)
      {
         addLayout.setVisibility(VISIBLE);
         itemLayout.setVisibility(GONE);
      }
      else
      {
         addLayout.setVisibility(GONE);
         itemLayout.setVisibility(VISIBLE);

         typeTextView.setText(AccountFormatter.format(item.getAccount()));

         // Primary takes precedence over validation status. A primary account shows the primary
         // label in bright blue even when not validated. A non-primary validated account hides the
         // status line. Any other status shows not-validated in red.
         if (item.isPrimary())
         {
            statusTextView.setVisibility(VISIBLE);
            statusTextView.setText(getResources().getString(R.string.manage_financial_accounts_primary));
            // A null theme is passed, so the color is resolved from resources without theme
            // attributes.
            statusTextView.setTextColor(ResourcesCompat.getColor(getResources(),
               R.color.bright_blue, null));
         }
         else if (item.getAccount().getStatus() == FinancialAccountStatus.VALIDATED)
         {
            statusTextView.setVisibility(GONE);
         }
         else
         {
            statusTextView.setVisibility(VISIBLE);
            statusTextView.setText(getResources().getString(R.string.manage_financial_accounts_not_validated));
            statusTextView.setTextColor(ResourcesCompat.getColor(getResources(),
               R.color.red, null));
         }
      }
   }

   public FinancialAccountItem getItem()
   {
      return item;
   }
}
