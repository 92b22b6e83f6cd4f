package app.lorladex.ui;

import android.view.View;

import databinding.FragmentAutoInvestmentsLandingBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to FragmentAutoInvestmentsLandingBinding.bind, kept as one shared INSTANCE
 * and passed to the fragment's binding delegate.
 */
final class LandingBindingFactory extends FunctionReferenceImpl implements Function1<View, FragmentAutoInvestmentsLandingBinding> {
    public static final LandingBindingFactory INSTANCE = new LandingBindingFactory();

    LandingBindingFactory() {
        super(1, FragmentAutoInvestmentsLandingBinding.class, "bind", "bind(Landroid/view/View;)Lco/dorrevia/investments/databinding/FragmentAutoInvestmentsLandingBinding;", 0);
    }

    @Override
    public final FragmentAutoInvestmentsLandingBinding invoke(View view) {
        return FragmentAutoInvestmentsLandingBinding.bind(view);
    }
}
