/*
 * Function object that turns an inflated root view into a FragmentValidatePhoneNumberBinding by
 * delegating to that binding class's static bind method; ValidatePhoneNumberFragment hands the
 * shared INSTANCE to its view binding delegate.
 */
package co.dorrevia.app.ui.merge_account;

import android.view.View;

import databinding.FragmentValidatePhoneNumberBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PhoneNumberViewBinder extends FunctionReferenceImpl implements Function1 {
    public static final PhoneNumberViewBinder INSTANCE = new PhoneNumberViewBinder();

    PhoneNumberViewBinder() {
        // Arity 1, plus the owner class, name and JVM signature, describe the referenced bind
        // method for Kotlin reflection.
        super(1, FragmentValidatePhoneNumberBinding.class, "bind", "bind(Landroid/view/View;)Lcom/melvavo/branch/branch_demo_android/databinding/FragmentValidatePhoneNumberBinding;", 0);
    }

    @Override
    public final FragmentValidatePhoneNumberBinding invoke(Object p0) {
        // A null view is rejected with an exception before the cast.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentValidatePhoneNumberBinding.bind((View) p0);
    }
}
