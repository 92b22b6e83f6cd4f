/*
 * Hilt plumbing between BaseRewardsFragment and RewardsHomeFragment. It lazily builds one
 * FragmentComponentManager and wraps the fragment's context and layout inflater with it. On attach
 * it injects the fragment once, by casting the generated component to RewardsHomeInjector. Both
 * onAttach overloads call initContext before injectFragment, so the context wrapper exists before
 * injection runs. getDefaultViewModelProviderFactory routes view model creation through Hilt's
 * fragment factory, wrapping the default one.
 */
package rewards;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltRewardsFragment extends BaseRewardsFragment implements GeneratedComponentManager<Object> {

    /**
     * Being volatile, together with componentLock, makes the double-checked creation in
     * getComponentManager hand concurrent callers the same manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before inject is called, so a second onAttach does not inject again.
     */
    private boolean injected = false;



    private ContextWrapper componentContext;
    private boolean isContextInjected;

    /**
     * Runs its body once per fragment instance. The flag records whether Hilt's get-context fix is
     * disabled for this context, and getContext reads it later.
     */
    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }



    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null, so this returns null unless the flag was set
        // on an earlier attach. In every other case it returns the cached component wrapper.
        if (super.getContext() == null && !isContextInjected) {
            return null;
        } else {
            initContext();
            return componentContext;
        }
    }


    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!injected) {

            // The flag flips before the call. The cast assumes this instance is a
            // RewardsHomeFragment, because that is the type the injector's inject method takes.
            injected = true;
            ((RewardsHomeInjector) generatedComponent()).inject((RewardsHomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        initContext();
        injectFragment();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater gives views inflated for this fragment a context tied to the
        // fragment's component, not just the activity's.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater,this));
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only on the first attach, or when FragmentComponentManager.findActivity of the existing wrapper is this same
        // activity.
        ContextWrapper c = componentContext;
        // Re-attaching to a different activity fails this check, so an instance must not be reused
        // across activities.
        Preconditions.checkState(c == null || FragmentComponentManager.findActivity(c) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");

        initContext();
        injectFragment();

    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
    }


}
