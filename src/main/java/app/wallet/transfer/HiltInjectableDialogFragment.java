/*
 * Hooks a Hilt fragment component into this fragment's lifecycle. Each attach wraps the host
 * context, builds one component manager on demand and injects the instance once, through the
 * component cast to BeneficiaryFragmentInjector. getContext and the layout inflater return wrapped
 * contexts so that lookups go through the component. View models come from Hilt's fragment
 * factory.
 */
package app.wallet.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.BaseScreenFragment;

public abstract class HiltInjectableDialogFragment extends BaseScreenFragment implements dagger.hilt.internal.GeneratedComponentManager{

    private ContextWrapper contextWrapper;
    private boolean hasBaseContext;
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    private boolean injected = false;
    private void initComponentContext() {
        // The wrapper is created only once, and hasBaseContext keeps the result of Hilt's
        // getContext flag check for getContext to read.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    protected FragmentComponentManager createComponentManager() { return new FragmentComponentManager(this); }
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Injects the fragment's dependencies only on the first attach.
    protected void injectOnce() {
        if (!injected) {
            // The flag is set before the component call, so a nested attach during injection does
            // not inject a second time.
            injected = true;
            ((BeneficiaryFragmentInjector) generatedComponent())
                    .injectBeneficiaryFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no base context this returns null. If the flag was recorded when the wrapper was
        // created earlier, it instead returns that stored wrapper.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initComponentContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails when an existing wrapper belongs to a different activity, so a reattached fragment
        // cannot keep a stale component context.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
