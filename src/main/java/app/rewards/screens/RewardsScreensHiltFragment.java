/*
 * Hilt plumbing for the three rewards detail screens: on attach the fragment wraps its host
 * context, builds its fragment component lazily and injects itself once through
 * RewardsScreensInjector. getContext, onGetLayoutInflater and the view-model factory all hand out
 * Hilt-aware objects, so code below this class sees the wrapped context instead of the raw host.
 * The wrapper and the injected flag are set once per instance, and onAttach(Activity) refuses a
 * second attach to a different activity.
 */
package app.rewards.screens;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import rewards.BaseRewardsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the rewards detail screens: gets the fragment component, a wrapped context and
 * injection on attach, through the injector method of the concrete screen.
 */
public abstract class RewardsScreensHiltFragment extends BaseRewardsFragment implements GeneratedComponentManager<Object> {
   /**
    * Created on first need by ensureContext and never replaced, so every later getContext call
    * returns this same wrapper.
    */
   private ContextWrapper contextWrapper;
   private final Object componentLock = new Object();
   /**
    * Volatile so the double-checked lazy init in getComponentManager hands a fully built manager
    * to other threads.
    */
   private volatile FragmentComponentManager componentManager;
   private boolean hasBaseContext;
   private boolean injected = false;

   private void ensureContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Read only when the wrapper is first built; getContext uses it to decide whether to keep
         // returning the wrapper once the host context is gone.
         this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public Context getContext() {
      // Before the first attach hasBaseContext is still false, so an unattached fragment returns
      // null here instead of building a wrapper.
      if (super.getContext() == null && !this.hasBaseContext) {
         return null;
      }
      this.ensureContext();
      return this.contextWrapper;
   }

   protected void injectOnce() {
      if (!this.injected) {
         // Set before injecting, so the second onAttach overload, or a call after a failed
         // injection, never injects again.
         this.injected = true;
         RewardsScreensInjector injector = (RewardsScreensInjector) this.generatedComponent();
         Object fragment = UnsafeCasts.unsafeCast(this);
         // A subclass matching none of these three is marked injected without any injector call.
         if (fragment instanceof ClaimRewardsFragment) {
            injector.injectClaimRewardsFragment((ClaimRewardsFragment) fragment);
         } else if (fragment instanceof AirtimeDataOptionFragment) {
            injector.injectAirtimeDataOptionFragment((AirtimeDataOptionFragment) fragment);
         } else if (fragment instanceof InvestmentInfoFragment) {
            injector.injectInvestmentInfoFragment((InvestmentInfoFragment) fragment);
         }
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.injectOnce();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // True on the first attach, when there is no wrapper yet, or when the wrapper still unwraps
      // to this same activity; otherwise checkState throws IllegalStateException.
      boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.injectOnce();
   }
}
