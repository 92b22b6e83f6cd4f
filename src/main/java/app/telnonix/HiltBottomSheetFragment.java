/*
 * Hilt base for LoanTermsPickerBottomSheet. It wraps the fragment context so that inflated views
 * and lookups can reach the fragment's component, creates the component manager lazily, injects
 * the sheet once when it attaches, and supplies Hilt's view model factory. Both onAttach overloads
 * wrap the context before injecting.
 */
package app.telnonix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.dialog2.BaseBottomSheet;

abstract class HiltBottomSheetFragment extends BaseBottomSheet implements GeneratedComponentManagerHolder {
    private final Object componentLock = new Object();

    /**
     * Volatile so that the double-checked locking in componentManager publishes a fully built
     * manager to other threads; the manager is created at most once.
     */
    private volatile FragmentComponentManager componentManagerInstance;

    private void ensureComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            // When Hilt's getContext fix is disabled, contextReady is true, so getContext keeps
            // returning the wrapper even after the base context becomes null.
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    private ContextWrapper contextWrapper;

    private boolean contextReady;

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach. The wrapper is created on first use and reused
        // after that.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return contextWrapper;
    }

    protected void inject() {
        // The flag stops injection from running twice when both onAttach overloads run for one
        // attach.
        if (!injected) {
            injected = true;
            ((LoanTermsPickerComponent) generatedComponent())
                    .inject((LoanTermsPickerBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context so that views inflated for this sheet can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;
        // A second attach is allowed only to the same activity that the existing wrapper was built
        // from.
        Preconditions.checkState(wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
