/*
 * Wraps the fragment's context and layout inflater with the Hilt fragment component manager, and
 * injects dependencies once when the fragment attaches. Either onAttach overload builds the
 * context wrapper through ensureContext, then injectOnce asks the component for an injector. The
 * component comes from a manager created lazily under componentLock. contextWrapper,
 * hasBaseContext and injected hold state across attaches, so a second attach reuses them instead
 * of rebuilding.
 */
package app.billpay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseScreenFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment extends BaseScreenFragment implements GeneratedComponentManager<Object> {
   /**
    * Built once by ensureContext and returned by getContext; onAttach(Activity) compares its
    * activity with the incoming one.
    */
   private ContextWrapper contextWrapper;
   private final Object componentLock = new Object();
   /**
    * volatile so the unlocked first null check in getComponentManager sees a fully built manager.
    */
   private volatile FragmentComponentManager componentManager;
   /**
    * Holds whether the framework's getContext fix is disabled; when true, getContext keeps
    * returning the wrapper after the fragment's own context is null.
    */
   private boolean hasBaseContext;
   private boolean injected = false;

   private void ensureContext() {
      // Runs only once, so the wrapper and flag keep the context of the first attach.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   /**
    * Called at most once, from getComponentManager while holding componentLock.
    */
   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   // Lazily creates the component manager with double-checked locking.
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
      // Null is returned only when the fragment has no context and the flag is false.
      if (super.getContext() == null && !this.hasBaseContext) {
         return null;
      }
      this.ensureContext();
      return this.contextWrapper;
   }

   protected void injectOnce() {
      if (!this.injected) {
         // The flag is set before injecting, so the second onAttach overload or a re-entrant call
         // cannot inject twice.
         this.injected = true;
         ((FragmentInjector) this.generatedComponent()).inject((BillPaymentSelectBeneficiaryFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   /**
    * The AccountStore of the screen, as the bill payment screens read it.
    */
   public app.account.AccountStore sharedPreferences() {
      return getSharedPreferences();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // Wraps a fresh inflater on each call, apart from contextWrapper.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // The wrapper exists before injection, so injected code calling getContext receives it.
      this.ensureContext();
      this.injectOnce();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // Fails only when a wrapper exists and belongs to another activity; the first attach, with
      // no wrapper, passes.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.injectOnce();
   }
}
