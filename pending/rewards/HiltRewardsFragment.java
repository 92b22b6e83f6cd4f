package rewards;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.x0_2;

import dagger.hilt.android.internal.managers.g_2;

import qs.c_2;
import qs.d_2;
import qs.e_2;

public abstract class HiltRewardsFragment extends BaseRewardsFragment implements c_2 {

    private volatile g_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;



    private ContextWrapper componentContext;
    private boolean isContextInjected;

    /**
     * Runs once. Later calls keep the first wrapper and the first value of isContextInjected.
     */
    private void initContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            isContextInjected = ls.a_2.a(super.getContext());
        }
    }



    @Override
    public Context getContext() {
        // Returns null only while no context exists and isContextInjected is false.
        if (super.getContext() == null && !isContextInjected) {
            return null;
        } else {
            initContext();
            return componentContext;
        }
    }


    public final g_2 getComponentManager() {
        // Double-checked locking on a volatile field: at most one manager is created, even if
        // threads race here.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    protected void injectFragment() {
        if (!injected) {

            // Fragment.onAttach(Context) also calls onAttach(Activity), so both overrides get here
            // on each attach. The flag, set first, limits injection to once.
            injected = true;
            ((RewardsHomeInjector) F()).inject((RewardsHomeFragment) e_2.a(this));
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
        return LayoutInflater.from(g_2.c(layoutInflater,this));
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only on the first attach, or when g_2.d of the existing wrapper is this same
        // activity.
        ContextWrapper c = componentContext;
        d_2.d(c == null || g_2.d(c) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");

        initContext();
        injectFragment();

    }

    @Override
    public final Object F() {
        return getComponentManager().F();
    }


    @Override
    public x0_2.b_2 getDefaultViewModelProviderFactory() {
        return os.a_2.b(this,super.getDefaultViewModelProviderFactory());
    }


}
