/*
 * Hilt support for a dialog fragment. It wraps the fragment's context with a
 * FragmentComponentManager wrapper and builds that manager once, on demand. On the first attach it
 * casts the component to SheetListener and calls onAction with this fragment cast to
 * AccountCategoryPickerDialog. Both onAttach overloads set up the wrapper before that call, and
 * the inflater and ViewModel factory go through the same component.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFragment extends AnalyticsDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    private ContextWrapper componentContext;
    private boolean parentContextAvailable;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initComponentContext() {
        // Built only on the first call; the base context present at that moment is the one
        // wrapped.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentContextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public Context getContext() {
        // When there is no base context and the fix flag is not set, the fragment reports no
        // context.
        if (super.getContext() == null && !this.parentContextAvailable) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // The volatile field makes the unlocked read safe, and the recheck under the lock stops a
        // second manager from being created.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag flips first, so attaching again does not repeat the onAction call.
            this.injected = true;
            ((SheetListener)this.generatedComponent())
                    .onAction((AccountCategoryPickerDialog) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects a second attach to a different activity while the old wrapper is still held.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets view models be created from the Hilt component, falling back to the default
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
