/*
 * Static entry point that pairs a fragment with a function mapping its View to a ViewBinding, and
 * returns a new FragmentViewBindingDelegate for them on each call.
 */
package co.dorrevia.core.util;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBinding;

public final class FragmentViewBindingKt {

    public static final <T extends ViewBinding> FragmentViewBindingDelegate<T> viewBinding(
            Fragment fragment,
            Function1<? super View, ? extends T> viewBindingFactory) {
        return new FragmentViewBindingDelegate<>(fragment, viewBindingFactory);
    }
}
