package app.investments.ui;

import android.view.View;

import co.dorrevia.investments.databinding.FragmentMaturedInvestmentsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Builds the fragment binding from its root view for viewBinding. The strings describe
 * FragmentMaturedInvestmentsBinding.bind and must match it.
 */
final class BindingFunction extends FunctionReferenceImpl implements Function1<View, FragmentMaturedInvestmentsBinding> {
    public static final BindingFunction INSTANCE = new BindingFunction();

    BindingFunction() {
        super(1, FragmentMaturedInvestmentsBinding.class, "bind", "bind(Landroid/view/View;)Lco/dorrevia/investments/databinding/FragmentMaturedInvestmentsBinding;", 0);
    }

    @Override
    public final FragmentMaturedInvestmentsBinding invoke(View view) {
        return FragmentMaturedInvestmentsBinding.bind(view);
    }
}
