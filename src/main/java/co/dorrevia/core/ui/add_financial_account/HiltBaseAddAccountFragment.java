/*
 * Hilt base for AddBankAccountFragment. It wraps the fragment's context in a component-manager
 * context wrapper and creates the component manager lazily under a lock. It injects dependencies
 * once, on whichever onAttach overload runs first. The layout inflater and the ViewModel factory
 * also come from Hilt's fragment helpers.
 */
package co.dorrevia.core.ui.add_financial_account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

abstract class HiltBaseAddAccountFragment extends BaseAddFinancialAccountFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

	private ContextWrapper contextWrapper;

	/**
	 * Volatile so the double-checked creation in getComponentManager publishes a fully built
	 * manager to other threads.
	 */
	private volatile FragmentComponentManager componentManager;

	private final Object componentLock;

	/**
	 * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper after the
	 * platform context is gone.
	 */
	private boolean contextInitialized;

	/**
	 * Both onAttach overloads call inject, so this flag makes the component inject only once.
	 */
	private boolean injected;

	public HiltBaseAddAccountFragment() {
		this.componentLock = new Object();
		this.injected = false;
	}

	private void ensureContext() {
		if (this.contextWrapper == null) {
			this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public Context getContext() {
		// Before attach, or after detach unless the flag above is set, no wrapper is handed out.
		if (super.getContext() == null && !this.contextInitialized) {
			return null;
		}
		ensureContext();
		return this.contextWrapper;
	}

	public final FragmentComponentManager getComponentManager() {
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
			// The flag is set before injecting, so a re-entrant call does nothing. The cast to
			// AddBankAccountFragment means any other subclass fails here.
			this.injected = true;
			((AddBankAccountFragmentComponent) generatedComponent()).inject(
					(AddBankAccountFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureContext();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		// The inflater's context is wrapped too, so views inflated by this fragment can reach its
		// component.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A second attach must use the same activity the wrapper was built from; otherwise
		// checkState throws.
		boolean z = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
		dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not" + " be" + " retained.");
		ensureContext();
		inject();
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's fragment factory is placed over the default one, so Hilt-aware ViewModels resolve
		// through this fragment's component.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}
}
