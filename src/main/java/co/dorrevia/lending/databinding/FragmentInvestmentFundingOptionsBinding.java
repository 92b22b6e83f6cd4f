/*
 * Binds the investment funding options layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds the title and both funding rows by id and wraps each row in
 * its own ItemFundingOptionBinding. A binding is returned only when every required view is found;
 * otherwise bind throws, naming the first missing id.
 */
package co.dorrevia.lending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Views of the investment funding options screen: a title over the wallet and debit card rows.
 */
public final class FragmentInvestmentFundingOptionsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView titleText;

  public final ItemFundingOptionBinding fundingThroughWallet;

  public final ItemFundingOptionBinding fundingThroughDebitCard;

  private FragmentInvestmentFundingOptionsBinding(LinearLayout rootView, TextView titleText, ItemFundingOptionBinding fundingThroughWallet, ItemFundingOptionBinding fundingThroughDebitCard) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.fundingThroughWallet = fundingThroughWallet;
    this.fundingThroughDebitCard = fundingThroughDebitCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentFundingOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here means the view is not added to the parent during inflation, and it is
    // added below instead, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_investment_funding_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentFundingOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves id on the first
    // view not found; a missing wallet row, for example, makes the message name
    // fundingThroughWallet.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.fundingThroughWallet;
      View fundingThroughWalletView = ViewBindings.findChildViewById(rootView, id);
      if (fundingThroughWalletView == null) {
        break missingId;
      }
      // If one of the row's own children is absent, the row's bind throws its own exception and
      // never returns here.
      ItemFundingOptionBinding fundingThroughWallet = ItemFundingOptionBinding.bind(fundingThroughWalletView);

      id = R.id.fundingThroughDebitCard;
      View fundingThroughDebitCardView = ViewBindings.findChildViewById(rootView, id);
      if (fundingThroughDebitCardView == null) {
        break missingId;
      }
      ItemFundingOptionBinding fundingThroughDebitCard = ItemFundingOptionBinding.bind(fundingThroughDebitCardView);

      // The cast assumes the layout's root is a LinearLayout; any other root type fails with a
      // ClassCastException.
      return new FragmentInvestmentFundingOptionsBinding((LinearLayout) rootView, titleText, fundingThroughWallet, fundingThroughDebitCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
