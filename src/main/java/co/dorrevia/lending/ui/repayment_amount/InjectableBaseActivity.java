/*
 * Wires Hilt injection into the repayment-amount activity. The constructor registers a
 * context-available listener that calls injectOnce. injectOnce casts the lazily built component to
 * ActivityInjector and injects the concrete RepaymentAmountActivity. One component manager per
 * activity serves both generatedComponent and the injection path, and the default ViewModel
 * factory is wrapped so Hilt can supply ViewModels.
 */
package co.dorrevia.lending.ui.repayment_amount;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import app.rewards.RewardsRepaymentBase;

abstract class InjectableBaseActivity extends RewardsRepaymentBase implements GeneratedComponentManagerHolder
{
	private volatile ActivityComponentManager componentManager;

	private final Object componentLock = new Object();

	private boolean injected = false;

	InjectableBaseActivity()
	{
		super();
		// Registered in the constructor so injection runs as soon as the activity's context
		// becomes available.
		registerContextListener();
	}

	public final ActivityComponentManager componentManager()
	{
		if (componentManager == null)
		{
			// Double-checked locking: the volatile field lets later calls skip the lock once the
			// manager exists.
			synchronized (componentLock)
			{
				if (componentManager == null)
				{
					componentManager = createComponentManager();
				}
			}
		}

		return componentManager;
	}

	protected void injectOnce()
	{
		if (!injected)
		{
			// Set before injecting so a repeated context callback cannot inject a second time.
			injected = true;
			ActivityInjector componentInjector = (ActivityInjector)generatedComponent();
			componentInjector.inject((RepaymentAmountActivity)UnsafeCasts.unsafeCast(this));
		}
	}

	private void registerContextListener()
	{
		addOnContextAvailableListener(new OnContextAvailableListener()
		{
			@Override
			public void onContextAvailable(Context context)
			{
				injectOnce();
			}
		});
	}

	@Override
	public final Object generatedComponent()
	{
		return componentManager().generatedComponent();
	}

	protected ActivityComponentManager createComponentManager()
	{
		return new ActivityComponentManager(this);
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
