package co.dorrevia.lending.ui.repayment_amount;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import e.b_2;

import qs.c_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import qs.e_2;

import app.rewards.RewardsRepaymentBase;

/**
 * Builds the component manager lazily and injects the activity once, when its context first
 * becomes available.
 */
abstract class InjectableBaseActivity extends RewardsRepaymentBase implements c_2
{
	/**
	 * Volatile is needed for the double-checked locking in getComponentManager, so other threads
	 * never see a partly built manager.
	 */
	private volatile ActivityComponentManager componentManager;

	private final Object componentLock = new Object();

	private boolean injected = false;

	InjectableBaseActivity()
	{
		super();
		// Registered in the constructor so injection runs before onCreate uses any injected field.
		registerContextListener();
	}

	public final ActivityComponentManager getComponentManager()
	{
		if (componentManager == null)
		{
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
		// The flag keeps the activity from being injected twice when the listener fires again.
		if (!injected)
		{
			injected = true;
			ActivityInjector componentInjector = (ActivityInjector)F();
			componentInjector.inject((RepaymentAmountActivity)e_2.a(this));
		}
	}

	private void registerContextListener()
	{
		addOnContextAvailableListener(new b_2()
		{
			@Override
			public void a(Context context)
			{
				injectOnce();
			}
		});
	}

	@Override
	public final Object F()
	{
		return getComponentManager().F();
	}

	protected ActivityComponentManager createComponentManager()
	{
		return new ActivityComponentManager(this);
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		return os.a_2.a(this, super.getDefaultViewModelProviderFactory());
	}
}
