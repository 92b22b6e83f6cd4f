package alritra;

import android.view.View;

import app.ui.binding2.FragmentAadharVerificationTypeBinding;

import cu.l_2;

import du.p_2;
import du.s_2;

/**
 * Single shared function binding an inflated view to FragmentAadharVerificationTypeBinding.
 * VerificationTypeFragment's binding delegate uses it.
 */
final class VerificationTypeBindingFunction extends p_2 implements l_2<View, FragmentAadharVerificationTypeBinding> {
    public static final VerificationTypeBindingFunction INSTANCE = new VerificationTypeBindingFunction();

    VerificationTypeBindingFunction() {
        super(1, FragmentAadharVerificationTypeBinding.class, "bind", "bind(Landroid/view/View;)Lco/dorrevia/core/databinding/FragmentAadharVerificationTypeBinding;", 0);
    }

    @Override
    public final FragmentAadharVerificationTypeBinding invoke(View p0) {
        s_2.h(p0, "p0");
        return FragmentAadharVerificationTypeBinding.bind(p0);
    }
}
