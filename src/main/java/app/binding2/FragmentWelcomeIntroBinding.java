package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.dorrevia.core.ui.widget.SproutLinkView;
import com.google.android.material.button.MaterialButton;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Binds the fragment_welcome_intro layout; every view here is looked up by the fragment.
 */
public final class FragmentWelcomeIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView debugChooseCountry;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView desc;

  @NonNull
  public final MaterialButton learnMore;

  @NonNull
  public final SproutLinkView signInOrRegister;

  private FragmentWelcomeIntroBinding(@NonNull LinearLayout rootView, @NonNull TextView debugChooseCountry, @NonNull TextView title, @NonNull TextView desc, @NonNull MaterialButton learnMore, @NonNull SproutLinkView signInOrRegister) {
    this.rootView = rootView;
    this.debugChooseCountry = debugChooseCountry;
    this.title = title;
    this.desc = desc;
    this.learnMore = learnMore;
    this.signInOrRegister = signInOrRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeIntroBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.debug_choose_country;
      TextView debugChooseCountry = ViewBindings.findChildViewById(rootView, id);
      if (debugChooseCountry == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.learn_more;
      MaterialButton learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.sign_in_or_register;
      SproutLinkView signInOrRegister = ViewBindings.findChildViewById(rootView, id);
      if (signInOrRegister == null) {
        break missingId;
      }

      return new FragmentWelcomeIntroBinding((LinearLayout) rootView, debugChooseCountry, title, desc, learnMore, signInOrRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
