package co.dorrevia.core.util;

import android.view.View;

import androidx.fragment.app.Fragment;

import cu.l_2;

import r5.a_2;

public final class FragmentViewBindingKt {

    /**
     * Ties a FragmentViewBindingDelegate to this fragment, built with the given factory.
     */
    public static final <T extends a_2> FragmentViewBindingDelegate<T> viewBinding(
            Fragment $this$viewBinding,
            l_2<? super View, ? extends T> viewBindingFactory) {
        return new FragmentViewBindingDelegate<>($this$viewBinding, viewBindingFactory);
    }
}
