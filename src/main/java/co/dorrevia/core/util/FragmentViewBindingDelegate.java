package co.dorrevia.core.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Binds the fragment's view on first read and drops the binding when the view is destroyed.
 */
public final class FragmentViewBindingDelegate<T extends ViewBinding> implements ReadOnlyProperty<Fragment, T> {

    private final Fragment fragment;

    private final Function1<? super View, ? extends T> viewBindingFactory;

    private T binding;

    public FragmentViewBindingDelegate(Fragment fragment, Function1<? super View, ? extends T> viewBindingFactory) {
        this.fragment = fragment;
        this.viewBindingFactory = viewBindingFactory;
    }

    @Override
    public T getValue(Fragment thisRef, KProperty<?> property) {
        if (binding != null) {
            return binding;
        }
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        binding = viewBindingFactory.invoke(fragment.requireView());
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner source) {
                binding = null;
            }
        });
        return binding;
    }
}
