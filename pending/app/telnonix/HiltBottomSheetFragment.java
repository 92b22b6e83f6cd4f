package app.telnonix;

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

import app.dialog2.BaseBottomSheet;

/**
 * Subclasses must be LoanTermsPickerBottomSheet, since inject casts this sheet to that type before
 * injecting.
 */
abstract class HiltBottomSheetFragment extends BaseBottomSheet implements c_2 {
    private final Object componentLock = new Object();

    private volatile g_2 componentManagerInstance;

    private void ensureComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = g_2.b(super.getContext(), this);

            contextReady = ls.a_2.a(super.getContext());
        }
    }

    /**
     * The first unlocked check avoids locking once the manager exists; the second check, under the
     * lock, stops two threads from each creating one.
     */
    public final g_2 componentManager() {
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
    public final Object F() {
        return componentManager().F();
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public Context getContext() {
        // Returns null while no base context exists and no component context has been prepared.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return contextWrapper;
    }

    /**
     * Called from both onAttach overloads; the flag makes the component inject this sheet only
     * once.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((LoanTermsPickerComponent) F())
                    .inject((LoanTermsPickerBottomSheet) e_2.a(this));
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
        return LayoutInflater.from(g_2.c(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;
        // Fails if the sheet is attached again to a different activity than the one it already
        // wraps.
        d_2.d(wrappedActivity == null
                        || g_2.d(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public x0_2.b_2 getDefaultViewModelProviderFactory() {
        return os.a_2.b(
                this, super.getDefaultViewModelProviderFactory());
    }
}
