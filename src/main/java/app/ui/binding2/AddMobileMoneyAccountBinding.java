/*
 * Wraps a layout whose root is itself the account view and exposes that one view twice, as the
 * root and as accountView. inflate builds the layout and hands it to bind, and bind only casts the
 * view without looking up any child.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorrevia.core.ui.add_financial_account.AddMobileMoneyAccountView;

import androidx.viewbinding.ViewBinding;
import com.melvavo.branch.branch_demo_android.R;

public final class AddMobileMoneyAccountBinding implements ViewBinding {
  @NonNull
  private final AddMobileMoneyAccountView rootView;

  @NonNull
  public final AddMobileMoneyAccountView accountView;

  private AddMobileMoneyAccountBinding(@NonNull AddMobileMoneyAccountView rootView,
      @NonNull AddMobileMoneyAccountView accountView) {
    this.rootView = rootView;
    this.accountView = accountView;
  }

  @NonNull
  public AddMobileMoneyAccountView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMobileMoneyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. The
    // root is attached afterwards by addView only when attachToParent is true, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.add_mobile_money_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMobileMoneyAccountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AddMobileMoneyAccountView accountView = (AddMobileMoneyAccountView) rootView;

    return new AddMobileMoneyAccountBinding((AddMobileMoneyAccountView) rootView, accountView);
  }
}
