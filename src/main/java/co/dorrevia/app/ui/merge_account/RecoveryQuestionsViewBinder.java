/*
 * Function object that turns an inflated root view into a FragmentValidateRecoveryQuestionsBinding
 * through that binding class's static bind method; ValidateRecoveryQuestionsFragment hands the
 * shared INSTANCE to its view binding delegate.
 */
package co.dorrevia.app.ui.merge_account;

import android.view.View;

import databinding.FragmentValidateRecoveryQuestionsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class RecoveryQuestionsViewBinder extends FunctionReferenceImpl implements Function1 {
    public static final RecoveryQuestionsViewBinder INSTANCE = new RecoveryQuestionsViewBinder();

    RecoveryQuestionsViewBinder() {
        // Arity 1, plus the owner class, name and JVM signature, describe the referenced bind
        // method for Kotlin reflection.
        super(1, FragmentValidateRecoveryQuestionsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/melvavo/branch/branch_demo_android/databinding/FragmentValidateRecoveryQuestionsBinding;", 0);
    }

    @Override
    public final FragmentValidateRecoveryQuestionsBinding invoke(Object p0) {
        // A null view is rejected with an exception before the cast.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentValidateRecoveryQuestionsBinding.bind((View) p0);
    }
}
