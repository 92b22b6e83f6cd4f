package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import qs.e_2;

/**
 * Base for PickerDialogFragment. It builds its wrapped context lazily and runs field injection
 * only once per instance.
 */
abstract class InjectableAnalyticsDialogFragment extends AnalyticsDialogFragment implements qs.c_2 {
    private ContextWrapper contextWrapper;
    private boolean contextInitialized;
    private volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Builds the wrapper only once. Later calls keep the first wrapper even if the base context
     * changes.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.g_2.b(super.getContext(), this);
            contextInitialized = ls.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, with no recorded context state, this returns null instead of wrapping a
        // null context.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }

        ensureContext();
        return contextWrapper;
    }

    public final dagger.hilt.android.internal.managers.g_2 getComponentManager() {
        // Double-checked locking. The field is volatile, so a thread that skips the lock sees a
        // fully built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected void inject() {
        // Both onAttach overloads call this, and the flag limits injection to a single run.
        if (!injected) {
            injected = true;
            PickerDialogInjector injector = (PickerDialogInjector) F();
            PickerDialogFragment self = e_2.a(this);
            injector.injectPickerDialog(self);
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super runs first so super.getContext() is set before ensureContext reads it.
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(dagger.hilt.android.internal.managers.g_2.c(inflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching is allowed only to the same activity the existing wrapper was built from.
        qs.d_2.d(
                contextWrapper == null || dagger.hilt.android.internal.managers.g_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        ensureContext();
        inject();
    }

    @Override
    public final Object F() {
        return getComponentManager().F();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return os.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    protected dagger.hilt.android.internal.managers.g_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.g_2(this);
    }
}
