/*
 * Wraps the generated binding's static bind method as a one-argument Kotlin function. Its single
 * shared instance is handed to the fragment's view-binding delegate, which calls invoke with the
 * root view.
 */
package alritra;

import android.view.View;

import app.ui.binding2.FragmentAadharOtpBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AadhaarOtpBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final AadhaarOtpBindingFunction INSTANCE = new AadhaarOtpBindingFunction();

    AadhaarOtpBindingFunction() {
        super(1, FragmentAadharOtpBinding.class, "bind", "bind(Landroid/view/View;)Lco/dorrevia/core/databinding/FragmentAadharOtpBinding;", 0);
    }

    @Override
    public final FragmentAadharOtpBinding invoke(Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // An argument that is not a View throws ClassCastException here.
        return FragmentAadharOtpBinding.bind((View) p0);
    }
}
