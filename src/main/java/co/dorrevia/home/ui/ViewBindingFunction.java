/*
 * Function reference that turns an inflated root view into a FragmentHomeBinding; its single
 * INSTANCE is handed to the fragment's viewBinding delegate.
 */
package co.dorrevia.home.ui;

import android.view.View;

import binding.FragmentHomeBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ViewBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final ViewBindingFunction INSTANCE = new ViewBindingFunction();

    ViewBindingFunction() {
        super(1, FragmentHomeBinding.class, "bind", "bind(Landroid/view/View;)Lco/dorrevia/home/databinding/FragmentHomeBinding;", 0);
    }

    @Override
    public final FragmentHomeBinding invoke(Object view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        // The cast requires a View; any other object throws ClassCastException.
        return FragmentHomeBinding.bind((View) view);
    }
}
