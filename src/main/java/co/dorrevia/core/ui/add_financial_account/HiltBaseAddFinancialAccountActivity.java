/*
 * Hilt base for AddFinancialAccountActivity. Its constructor registers a context-available
 * listener, so injection runs once when the activity first gets its context. That comes before
 * subclass code in onCreate can use the injected fields. The component manager is built lazily
 * under a lock. The ViewModel factory comes from Hilt's activity helper.
 */
package co.dorrevia.core.ui.add_financial_account;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

abstract class HiltBaseAddFinancialAccountActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

	/**
	 * Volatile so the double-checked creation publishes a complete manager.
	 */
	private volatile ActivityComponentManager componentManager;

	private final Object componentLock = new Object();

	private boolean injected = false;

	HiltBaseAddFinancialAccountActivity() {
		// The listener must be registered in the constructor, before the context becomes
		// available, or injection would never run.
		addContextAvailableListener();
	}

	public final ActivityComponentManager getComponentManager() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = createComponentManager();
				}
			}
		}
		return this.componentManager;
	}

	protected void inject() {
		if (!this.injected) {
			// Set before injecting, so a repeated context callback does not inject twice. The cast
			// limits this base to AddFinancialAccountActivity.
			this.injected = true;
			((AddFinancialAccountActivityComponent) generatedComponent())
					.inject((AddFinancialAccountActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
		}
	}

	private void addContextAvailableListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				HiltBaseAddFinancialAccountActivity.this.inject();
			}
		});
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Places Hilt's activity factory over the default ViewModel factory.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
