/*
 * Kotlin function object that binds an already inflated view to
 * FragmentAutoInvestmentsEditBinding; its single INSTANCE is handed to LorlaDexEditFragment's
 * view-binding delegate.
 */
package app.lorladex.ui;

import android.view.View;

import databinding.FragmentAutoInvestmentsEditBinding;

import kotlin.jvm.functions.Function1;


final class FragmentBinderFunction implements Function1<View, FragmentAutoInvestmentsEditBinding> {
    public static final FragmentBinderFunction INSTANCE = new FragmentBinderFunction();

    FragmentBinderFunction() {
    }

    @Override
    public final FragmentAutoInvestmentsEditBinding invoke(View view) {
        return FragmentAutoInvestmentsEditBinding.bind(view);
    }
}
