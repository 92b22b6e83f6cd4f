package alritra;

import android.view.View;

import cu.Function1;

import databinding.FragmentAadharCaptchaBinding;

import du.p_2;

/**
 * Singleton that turns the fragment's root view into its generated binding.
 */
final class ViewBinder extends p_2 implements Function1<View, FragmentAadharCaptchaBinding> {
  public static final ViewBinder INSTANCE = new ViewBinder();

  ViewBinder() {
    super(1, FragmentAadharCaptchaBinding.class, "bind", "bind(Landroid/view/View;)Lco/dorrevia/core/databinding/FragmentAadharCaptchaBinding;", 0);
  }

  @Override
  public final FragmentAadharCaptchaBinding invoke(View p0) {
    return FragmentAadharCaptchaBinding.bind(p0);
  }
}
