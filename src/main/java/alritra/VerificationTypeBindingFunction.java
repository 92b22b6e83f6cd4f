/*
 * Wraps the generated verification-type binding's static bind method as a one-argument Kotlin
 * function. Its single shared instance is what the fragment's view-binding delegate calls with the
 * root view.
 */
package alritra;

import android.view.View;

import app.ui.binding2.FragmentAadharVerificationTypeBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class VerificationTypeBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final VerificationTypeBindingFunction INSTANCE = new VerificationTypeBindingFunction();

    VerificationTypeBindingFunction() {
        super(1, FragmentAadharVerificationTypeBinding.class, "bind", "bind(Landroid/view/View;)Lco/dorrevia/core/databinding/FragmentAadharVerificationTypeBinding;", 0);
    }

    @Override
    public final FragmentAadharVerificationTypeBinding invoke(Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // An argument that is not a View throws ClassCastException here.
        return FragmentAadharVerificationTypeBinding.bind((View) p0);
    }
}
