/*
 * Kotlin function object that turns a fragment's root view into its
 * FragmentMaturedInvestmentsBinding; the shared INSTANCE is handed to the fragment's view-binding
 * delegate.
 */
package app.investments.ui;

import android.view.View;

import co.dorrevia.investments.databinding.FragmentMaturedInvestmentsBinding;

import kotlin.jvm.functions.Function1;

final class BindingFunction implements Function1<View, FragmentMaturedInvestmentsBinding> {
    public static final BindingFunction INSTANCE = new BindingFunction();

    BindingFunction() {
    }

    @Override
    public final FragmentMaturedInvestmentsBinding invoke(View view) {
        return FragmentMaturedInvestmentsBinding.bind(view);
    }
}
