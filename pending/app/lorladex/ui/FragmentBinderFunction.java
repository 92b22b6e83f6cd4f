package app.lorladex.ui;

import android.view.View;

import databinding.FragmentAutoInvestmentsEditBinding;

import functions.Function1;

import runtime.FunctionReferenceImpl;

/**
 * Maps the fragment's existing root view to its binding. The layout is inflated from the id given
 * to the fragment constructor, not here.
 */
final class FragmentBinderFunction extends FunctionReferenceImpl implements Function1<View, FragmentAutoInvestmentsEditBinding> {
    public static final FragmentBinderFunction INSTANCE = new FragmentBinderFunction();

    FragmentBinderFunction() {
        super(1, FragmentAutoInvestmentsEditBinding.class, "bind", "bind(Landroid/view/View;)Lco/dorrevia/investments/databinding/FragmentAutoInvestmentsEditBinding;", 0);
    }

    @Override
    public final FragmentAutoInvestmentsEditBinding invoke(View view) {
        return FragmentAutoInvestmentsEditBinding.bind(view);
    }
}
