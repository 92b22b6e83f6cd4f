/*
 * Stateless Function1 singleton that turns the fragment's root view into its generated binding;
 * the fragment's constructor passes INSTANCE to the view-binding delegate.
 */
package app.lorladex.ui;

import android.view.View;

import databinding.FragmentAutoInvestmentsLandingBinding;

import kotlin.jvm.functions.Function1;

final class LandingBindingFactory implements Function1<View, FragmentAutoInvestmentsLandingBinding> {
    public static final LandingBindingFactory INSTANCE = new LandingBindingFactory();

    LandingBindingFactory() {
    }

    @Override
    public final FragmentAutoInvestmentsLandingBinding invoke(View view) {
        return FragmentAutoInvestmentsLandingBinding.bind(view);
    }
}
