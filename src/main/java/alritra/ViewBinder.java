/*
 * Binds an inflated view to FragmentAadharCaptchaBinding. Its single INSTANCE is the bind function
 * for AadhaarCaptchaFragment's binding delegate. invoke casts its argument to View, so any other
 * type throws ClassCastException.
 */
package alritra;

import android.view.View;

import kotlin.jvm.functions.Function1;

import databinding.FragmentAadharCaptchaBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ViewBinder extends FunctionReferenceImpl implements Function1 {
  public static final ViewBinder INSTANCE = new ViewBinder();

  ViewBinder() {
    super(1, FragmentAadharCaptchaBinding.class, "bind", "bind(Landroid/view/View;)Lco/dorrevia/core/databinding/FragmentAadharCaptchaBinding;", 0);
  }

  @Override
  public final FragmentAadharCaptchaBinding invoke(Object p0) {
    return FragmentAadharCaptchaBinding.bind((View) p0);
  }
}
