/*
 * Provides Hilt wiring for RejectionFragment on top of RewardsRepaymentFragment. The fragment's
 * context and layout inflater are wrapped with Hilt context wrappers, and one
 * FragmentComponentManager is created lazily. The fragment is injected through
 * RejectionFragmentEntryPoint on the first attach. The default view model factory is routed
 * through Hilt's fragment factory.
 */
package app.rejection.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.rewards.RewardsRepaymentFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class RejectionHiltBaseFragment extends RewardsRepaymentFragment implements GeneratedComponentManagerHolder {

   private ContextWrapper contextWrapper;
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();

   private boolean injected;
   private boolean injectionDone = false;

   /**
    * Builds the wrapper only once from the base context and stores the FragmentGetContextFix flag
    * for that context in injected.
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
      // With no base context yet, null is returned unless injected is set; otherwise the wrapper
      // is built if needed and returned.
      if (super.getContext() == null && !this.injected) {
         return null;
      } else {
         this.initContextIfNeeded();
         return this.contextWrapper;
      }
   }

   public final FragmentComponentManager componentManager() {
      // Double-checked locking on componentLock: the volatile read skips the lock after creation,
      // and the inner check keeps concurrent callers from creating a second manager.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected void inject() {
      // Guarded so the two onAttach overloads inject only once; the cast to RejectionFragment
      // fails for any other subclass.
      if (!this.injectionDone) {
         this.injectionDone = true;
         RejectionFragmentEntryPoint entryPoint = (RejectionFragmentEntryPoint)this.generatedComponent();
         RejectionFragment fragment = (RejectionFragment) UnsafeCasts.unsafeCast(this);
         entryPoint.injectRejectionFragment(fragment);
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
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater get the Hilt wrapper as their context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Throws when a wrapper exists whose activity differs from the new one, which is the case
      // for a fragment attached again to another host.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextIfNeeded();
      this.inject();
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, factory);
   }
}
