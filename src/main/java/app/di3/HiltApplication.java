/*
 * Application base that owns the app-wide Hilt component and injects the concrete
 * BranchApplication before the rest of startup runs. The component is built through a supplier
 * handed to ApplicationComponentManager, which Hilt calls on first request and then caches. Every
 * generatedComponent call therefore returns that one instance.
 */
package app.di3;

import co.dorrevia.core.BaseBranchApplication;

import com.melvavo.branch.branch_demo_android.BranchApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltApplication extends BaseBranchApplication implements GeneratedComponentManagerHolder {

    /**
     * The builder receives an ApplicationContextModule wrapping this application, which is how
     * application-context bindings are supplied to the component.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return AppComponentImpl.builder()
                            .applicationContextModule(new ApplicationContextModule(HiltApplication.this))
                            .build();
                }
            });

    /**
     * The cast requires the runtime object to be a BranchApplication, and the component to
     * implement ApplicationInjector, or a ClassCastException is thrown.
     */
    @Override
    public void onCreate() {
        ((ApplicationInjector) generatedComponent()).injectApplication(
                (BranchApplication) UnsafeCasts.unsafeCast(this)
        );

        // Injection runs before super.onCreate so that the base class's startup, and anything it
        // triggers, already sees the injected fields.
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }
}
