/*
 * Sets up Hilt injection for the airtime bill screen on top of BillPaymentFragment. Attaching
 * wraps the base context so it resolves to this fragment's component, then injects
 * AirtimeScreenFragment fields once through AirtimeScreenInjector. The component manager is
 * created lazily and shared by injection, getContext, the layout inflater and the default
 * ViewModel factory.
 */
package bills;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import co.dorrevia.feature.airtimedata.model.v1.screemextras.BillPaymentScreenExtras;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AirtimeBaseFragment<T extends BillPaymentScreenExtras> extends BillPaymentFragment<T> implements GeneratedComponentManager<Object> {
	private ContextWrapper hiltContext;
	/**
	 * Set from the Hilt flag when hiltContext is first built. If true, getContext returns the
	 * cached wrapper even after the base context is gone.
	 */
	private boolean contextReady;

	private volatile FragmentComponentManager componentManager;

	private final Object componentLock = new Object();

	private boolean injected = false;

	private void initHiltContext() {
		if (hiltContext == null) {
			// Only the first call builds a wrapper; later attaches reuse it, which
			// onAttach(Activity) relies on for its same-Activity check.
			hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	protected void injectOnce() {
		if (!injected) {
			// Marked before injecting. The fragment must really be an AirtimeScreenFragment, or
			// the cast throws ClassCastException.
			injected = true;
			((AirtimeScreenInjector) generatedComponent()).injectAirtimeScreen((AirtimeScreenFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public Context getContext() {
		// Null only while no base context exists and the flag has not been set true.
		if (super.getContext() == null && !contextReady) {
			return null;
		}
		initHiltContext();
		return hiltContext;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initHiltContext();
		injectOnce();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		// The inflater is wrapped so views inflated here see a context bound to this fragment's
		// component.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
	}

	@NonNull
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

	@Override
	public void onAttach(@NonNull Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = hiltContext;
		// Fails fast if a retained fragment is attached to a second Activity while its wrapper
		// still targets the first.
		Preconditions.checkState(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		initHiltContext();
		injectOnce();
	}

	@NonNull
	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	@NonNull
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
