/*
 * Shows a notification screen with a toolbar whose up button is enabled, laid out edge to edge,
 * plus a customer-care entry that appears only when customer care has unread messages. onCreate
 * reads the count from messageCounter, so that field must be set before onCreate reaches the
 * count. A count of zero hides the container; any other count fills the link's label and badge and
 * wires it to the customer-care deep link. createIntent builds a plain start intent with no
 * extras.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.account.LocalStore;
import app.binding2.ActivityNotificationBinding;

import co.dorrevia.core.data.model.MessageScreenType;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.DeepLinkRouter;

import com.melvavo.branch.branch_demo_android.R;
import androidx.appcompat.widget.Toolbar;
import co.dorrevia.core.ui.BranchLinkText;

public class NotificationActivity extends Hilt_NotificationActivity {
  // Set by NotificationActivity_ViewBinding (ButterKnife); this class reads its views through its view binding.
  Toolbar toolbar;
  BranchLinkText customerCareButton;

  LocalStore messageCounter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final ActivityNotificationBinding binding = ActivityNotificationBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(R.string.notification_title);
    WindowStyleKt.setEdgeToEdge(this, binding.containerLayout, true);
    final int unreadNotifications = messageCounter.countUnreadMessages(MessageScreenType.CUSTOMER_CARE);
    if (unreadNotifications == 0) {
      binding.unreadMessagesButtonContainer.setVisibility(View.GONE);
    } else {
      binding.unreadMessagesButtonContainer.setVisibility(View.VISIBLE);
      // Exactly one message picks the singular label; for example, 3 unread gives the plural label
      // and a count of 3.
      binding.customerCareLink.setLabel(unreadNotifications == 1 ? getString(R.string.notification_customer_care_text_singular) : getString(R.string.notification_customer_care_text));
      binding.customerCareLink.setCount(unreadNotifications);
      binding.customerCareLink.setOnClickListener(this::onCustomerCareClicked);
    }
  }

  @Override
  public String screenName() {
    return "notification";
  }

  /**
   * Call this helper method to get start intent for this Activity
   * @param context to run the intent in.
   * @return instance of {@link Intent}.
   */
  public static Intent createIntent(Context context) {
    return new Intent(context, NotificationActivity.class);
  }

  private void onCustomerCareClicked(final View view) {
    // Routes through DeepLinkRouter with the fixed customer-care link.
    DeepLinkRouter.openLink(this, "branch://customer-care");
  }
}
