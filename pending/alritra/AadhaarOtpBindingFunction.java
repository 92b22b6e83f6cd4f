package alritra;

import android.view.View;

import app.ui.binding2.FragmentAadharOtpBinding;

import cu.l_2;

import du.p_2;
import du.s_2;

/**
 * Single shared function binding an inflated view to FragmentAadharOtpBinding. The fragment's
 * binding delegate uses it.
 */
final class AadhaarOtpBindingFunction extends p_2 implements l_2<View, FragmentAadharOtpBinding> {
    public static final AadhaarOtpBindingFunction INSTANCE = new AadhaarOtpBindingFunction();

    AadhaarOtpBindingFunction() {
        super(1, FragmentAadharOtpBinding.class, "bind", "bind(Landroid/view/View;)Lco/dorrevia/core/databinding/FragmentAadharOtpBinding;", 0);
    }

    @Override
    public final FragmentAadharOtpBinding invoke(View p0) {
        s_2.h(p0, "p0");
        return FragmentAadharOtpBinding.bind(p0);
    }
}
