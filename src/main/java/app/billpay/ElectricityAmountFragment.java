/*
 * Electricity step where the user enters an amount. The service picker is replaced by the amount
 * field. The continue button is titled from the action and enabled only while the field has text.
 * Continuing stores the amount in the extras map and passes the action's button action to
 * onButtonAction.
 */
package app.billpay;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import co.dorrevia.feature.airtimedata.model.ActionWrapper;

import java.util.Map;

import app.rewards.badge.BasePayBillFragment;

public final class ElectricityAmountFragment extends BasePayBillFragment {
   @Override
   public void hideServicePicker() {
      // The picker is hidden and the amount field shown.
      this.getBinding().servicePicker.setVisibility(View.GONE);
      this.getBinding().amountInput.setVisibility(View.VISIBLE);
      TextView continueButton = this.getBinding().continueButton;
      ActionWrapper wrapper = this.getAction();
      String title;
      // With no action wrapper the title is null, so the button shows no text.
      if (wrapper == null) {
         title = null;
      } else {
         title = wrapper.getTitle();
      }

      continueButton.setText(title);
   }

   @Override
   public void onAmountValid() {
      // XOR with true negates the check, so any text enables the button, even a single space.
      this.getBinding().continueButton.setEnabled(TextUtils.isEmpty(this.getBinding().amountInput.getText()) ^ true);
   }

   @Override
   public void onContinue() {
      Map<String, String> extras = this.getExtrasMap();
      String amount = String.valueOf(this.getBinding().amountInput.getText());
      // Stored under "amount", replacing any earlier value for that key.
      extras.put("amount", amount);
      ActionWrapper wrapper = this.getAction();
      co.dorrevia.core.data.model.ButtonAction action;
      if (wrapper == null) {
         action = null;
      } else {
         action = wrapper.getAction();
      }

      // With no wrapper, null is passed to onButtonAction.
      this.onButtonAction(action);
   }

   @Override
   public String screenName() {
      return "wallets_bill_payment_native_electricity_enter_amount";
   }
}
