package co.dorrevia.app.ui.launch;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import qs.e_2;

/**
 * Registers a listener that injects LaunchActivity's fields once a Context is available. That
 * happens inside super.onCreate, before LaunchActivity reads the fields.
 */
abstract class LaunchActivityBase extends AppCompatActivity
        implements qs.c_2 {

    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    LaunchActivityBase() {
        registerInjectListener();
    }

    /**
     * Double-checked locking. The volatile field makes the published instance visible across
     * threads, so createComponentManager runs at most once.
     */
    public final ActivityComponentManager getComponentManager() {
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
        // The flag limits injection to one pass even if the context-available event fires again.
        if (!injected) {
            injected = true;
            LaunchActivityInjector injector = (LaunchActivityInjector) F();
            injector.inject((LaunchActivity) e_2.a(this));
        }
    }

    private void registerInjectListener() {
        // Added in the constructor so the listener is in place before onCreate dispatches the
        // event.
        addOnContextAvailableListener(
                new e.b_2() {
                    @Override
                    public void a(Context context) {
                        inject();
                    }
                });
    }

    @Override
    public final Object F() {
        return getComponentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return os.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
