/*
 * Provides Hilt wiring for InvestmentsFragment. It wraps the fragment's context and layout
 * inflater with Hilt context wrappers and lazily creates one FragmentComponentManager per
 * fragment. It injects the fragment through InvestmentsEntryPoint on the first attach. View models
 * requested through the default factory go through Hilt's fragment factory.
 */
package app.investments.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import co.dorrevia.core.ui.serialized_view.AlbeVelFragment2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class InvestmentsHiltBaseFragment extends AlbeVelFragment2 implements GeneratedComponentManager<Object> {
   private ContextWrapper contextWrapper;

   private volatile FragmentComponentManager componentManager;

   private final Object componentLock = new Object();

   private boolean injected;

   private boolean injectionDone;

   public InvestmentsHiltBaseFragment() {
      this.injectionDone = false;
   }

   /**
    * The wrapper is built once from the base context; injected takes the FragmentGetContextFix
    * flag for that context and controls the null check in getContext.
    */
   private void initContextIfNeeded() {
      if (this.contextWrapper == null) {
         android.content.Context context = super.getContext();

         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
      }
   }

   @Override
   public Context getContext() {
      // Before attach the base context is null, and unless injected is set the method returns null
      // rather than building a wrapper around no context.
      if (super.getContext() == null && !this.injected) {
         return null;
      }
      this.initContextIfNeeded();
      return this.contextWrapper;
   }

   public final FragmentComponentManager getComponentManager() {
      // Double-checked locking: the volatile field lets readers skip the lock once it is set, and
      // the second check inside the lock keeps two threads from creating two managers.
      if (this.componentManager == null) {
         Object object = this.componentLock;
         synchronized (object) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   protected void inject() {
      // Both onAttach overloads call this, and the flag lets only the first call inject. The
      // explicit cast requires the runtime instance to be an InvestmentsFragment.
      if (!this.injectionDone) {
         this.injectionDone = true;
         ((InvestmentsEntryPoint) this.generatedComponent()).injectInvestmentsFragment((InvestmentsFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextIfNeeded();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater get the Hilt wrapper as their context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper contextWrapper = this.contextWrapper;
      // Throws if a wrapper already exists for a different activity, which means the fragment was
      // attached again to a new host.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextIfNeeded();
      this.inject();
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, factory);
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }
}
