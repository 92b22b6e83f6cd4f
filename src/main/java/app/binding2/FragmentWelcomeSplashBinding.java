package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Binds the fragment_welcome_splash layout; every view here is looked up by the fragment.
 */
public final class FragmentWelcomeSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 slider;

  @NonNull
  public final TabLayout pageIndicator;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton nextButton;

  private FragmentWelcomeSplashBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 slider, @NonNull TabLayout pageIndicator, @NonNull MaterialButton backButton, @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.slider = slider;
    this.pageIndicator = pageIndicator;
    this.backButton = backButton;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeSplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.slider;
      ViewPager2 slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      TabLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      return new FragmentWelcomeSplashBinding((LinearLayout) rootView, slider, pageIndicator, backButton, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
