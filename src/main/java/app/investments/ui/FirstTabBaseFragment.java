/*
 * Sets up Hilt injection for the first investments tab. The fragment's context and layout inflater
 * are wrapped so they resolve to this fragment's component, and fields are injected once on
 * attach. Attach builds the wrapper first; then injectOnce fetches the component through the
 * lazily built manager and hands this fragment to it. getContext, the inflater and the default
 * ViewModel factory all go through that same component.
 */
package app.investments.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseTrackedFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class FirstTabBaseFragment extends BaseTrackedFragment implements GeneratedComponentManager<Object> {
	private ContextWrapper contextWrapper;
	/**
	 * Read once, when the wrapper is built. When true, getContext keeps returning the cached
	 * wrapper after the base context becomes null.
	 */
	private boolean contextReady;

	private volatile FragmentComponentManager componentManager;

	private final Object componentLock = new Object();

	private boolean injected = false;

	FirstTabBaseFragment(@LayoutRes int contentLayoutId) {
		super(contentLayoutId);
	}

	private void initHiltContext() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@NonNull
	public final FragmentComponentManager getComponentManager() {
		if (componentManager == null) {
			synchronized (componentLock) {
				// The second check inside the lock stops two threads that both saw null from each
				// building a manager.
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	protected void injectOnce() {
		if (!injected) {
			// The flag is set before injecting. The concrete subclass must be
			// ActiveInvestmentsFragment, or the cast throws ClassCastException.
			injected = true;
			((FirstTabInjector) generatedComponent()).injectFirstTab((ActiveInvestmentsFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public Context getContext() {
		// Before the first attach, both checks hold and null is returned, as a plain Fragment
		// would.
		if (super.getContext() == null && !contextReady) {
			return null;
		}
		initHiltContext();
		return contextWrapper;
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// In AndroidX, super.onAttach(Context) calls onAttach(Activity) when an Activity hosts the
		// fragment, so these two calls usually find the work already done.
		initHiltContext();
		injectOnce();
	}

	@NonNull
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		return LayoutInflater.from(
				FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
	}

	@Override
	public void onAttach(@NonNull Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = contextWrapper;
		// The wrapper is built only once, so attaching again to a different Activity fails here
		// rather than keeping a context tied to the first one.
		Preconditions.checkState(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		initHiltContext();
		injectOnce();
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	@NonNull
	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@NonNull
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
