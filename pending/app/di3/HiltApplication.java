package app.di3;

import co.dorrevia.core.BaseBranchApplication;

import com.melvavo.branch.branch_demo_android.BranchApplication;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.f_2;

import hiltinternal.Casts;
import hiltinternal.ComponentManagerHolder;
import hiltmodules.AppContextModule;

public abstract class HiltApplication extends BaseBranchApplication implements ComponentManagerHolder {

    private final d_2 componentManager =
            new d_2(new f_2() {
                @Override
                public Object get() {
                    // The component is built with this application as the context module.
                    return GeneratedAppComponent.builder()
                            .appContextModule(new AppContextModule(HiltApplication.this))
                            .build();
                }
            });

    /**
     * The cast fails unless the generated component implements ApplicationInjector.
     */
    @Override
    public void onCreate() {
        ((ApplicationInjector) generatedComponent()).injectApplication(
                (BranchApplication) Casts.unsafeCast(this)
        );

        // This runs after injection, so fields are set before the base onCreate runs.
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().F();
    }

    public final d_2 componentManager() {
        return componentManager;
    }
}
