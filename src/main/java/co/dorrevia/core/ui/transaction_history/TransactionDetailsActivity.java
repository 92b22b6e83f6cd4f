/*
 * Shows one transaction's details from a GroupItem carried in the launching intent. Callers build
 * that intent with Companion.createIntent, which stores the item and a toolbar title as extras.
 * onCreate inflates the view binding, reads the item back and calls populateViews. populateViews
 * copies the item's fields into the layout and shows a share button only when the item carries a
 * link action. getBinding must not be called before onCreate has set the binding.
 */
package co.dorrevia.core.ui.transaction_history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.GroupItem;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.ViewExtensionsKt;

import com.google.android.material.button.MaterialButton;

import app.ui.binding2.ToolbarLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionDetailsActivity extends HiltInjectedActivity {

  public static final Companion Companion = new Companion(null);
  private GroupItem transactionItem;
  public ToolbarLayoutBinding binding;

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * The item goes under the key "extra" and the title under "toolbar_title"; onCreate and
     * populateViews read them back with these same keys. The title is not null-checked, so a null
     * title is passed straight through to setTitle.
     */
    public final Intent createIntent(Context context, String toolbarTitle, GroupItem transactionDetails) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(transactionDetails, "transactionDetails");
      Intent intent = new Intent(context, TransactionDetailsActivity.class);
      intent.putExtra("extra", transactionDetails);
      intent.putExtra("toolbar_title", toolbarTitle);
      return intent;
    }
  }

  /**
   * Click handler for the share button: routes the action's link and extras through
   * DeepLinkRouter, using this activity as the context.
   */
  private static final void onCreate$lambda$2(TransactionDetailsActivity this$0, ButtonAction linkAction, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(linkAction, "$linkAction");
    DeepLinkRouter.openLinkWithParams(this$0, linkAction.getLink(), linkAction.getExtras());
  }

  @Override public String screenName() {
    return "transaction_details";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ToolbarLayoutBinding inflated = ToolbarLayoutBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
    // The binding is stored before setContentView because getBinding throws while it is unset.
    setBinding(inflated);
    setContentView(getBinding().getRoot());
    // May be null if the extra is missing; populateViews then sets up only the toolbar.
    transactionItem = getIntent().getParcelableExtra("extra");
    populateViews();
  }

  private final void populateViews() {
    ConstraintLayout root = getBinding().getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    WindowStyleKt.setEdgeToEdge(this, root, true);
    setSupportActionBar(getBinding().toolbar);

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(getIntent().getStringExtra("toolbar_title"));
    }
    ActionBar homeActionBar = getSupportActionBar();
    if (homeActionBar != null) {
      homeActionBar.setDisplayHomeAsUpEnabled(true);
    }
    // With no item, the text views and the share button keep whatever state the layout gives them.
    GroupItem groupItem = transactionItem;
    if (groupItem != null) {
      getBinding().titleView.setText(groupItem.getAmountText());
      getBinding().footerView.setText(groupItem.getTransactionSender());
      getBinding().captionView.setText(groupItem.getTransactionRecipient());
      getBinding().detailView.setText(groupItem.getTransactionDescription());
      getBinding().countView.setText(groupItem.getTransactionId());
      getBinding().hintView.setText(groupItem.getTransactionStatus());
      // linkResult stays null unless a link action is found, and null selects the hide branch
      // below. For example, an item with no link action leaves it null, so the share button is
      // hidden.
      Unit linkResult = null;
      ButtonAction transactionLinkAction =
          groupItem.getTransactionLinkAction();
      if (transactionLinkAction != null) {
        MaterialButton materialButton = getBinding().shareButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.shareButton");
        ViewExtensionsKt.show(materialButton);
        getBinding().shareButton.setOnClickListener(
            view -> onCreate$lambda$2(this, transactionLinkAction, view));
        linkResult = Unit.INSTANCE;
      }
      if (linkResult == null) {
        MaterialButton materialButton2 = getBinding().shareButton;
        Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.shareButton");
        ViewExtensionsKt.hide(materialButton2);
      }
    }
  }

  /**
   * Throws Kotlin's UninitializedPropertyAccessException if called before setBinding; the trailing
   * return is never reached.
   */
  public final ToolbarLayoutBinding getBinding() {
    ToolbarLayoutBinding toolbarLayoutBinding = this.binding;
    if (toolbarLayoutBinding != null) {
      return toolbarLayoutBinding;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    return null;
  }

  public final void setBinding(ToolbarLayoutBinding toolbarLayoutBinding) {
    Intrinsics.checkNotNullParameter(toolbarLayoutBinding, "<set-?>");
    this.binding = toolbarLayoutBinding;
  }
}
