/*
 * Connects a BaseWalletsFragment to Hilt injection. On attach, initContext wraps the host context
 * once and getComponentManager lazily builds a single FragmentComponentManager. injectIfNeeded
 * then hands the fragment, at most once, to the FragmentInjector exposed by that manager's
 * component. Afterwards getContext and onGetLayoutInflater hand out wrapped contexts, and
 * attaching again to a different activity is rejected.
 */
package app.wallets.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import enteramount.BaseWalletsFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment extends BaseWalletsFragment implements GeneratedComponentManager<Object> {
   /**
    * Volatile so that the double-checked locking in getComponentManager publishes a fully built
    * manager to other threads.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;
   private ContextWrapper contextWrapper;
   private boolean isHiltContext;

   /**
    * The wrapper and the flag are computed only on the first call, so later attaches reuse the
    * first wrapper.
    */
   private void initContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public Context getContext() {
      // Until initContext first runs, isHiltContext is false, so an unattached fragment returns
      // null. Once the flag is true, the cached wrapper is returned even when super.getContext()
      // is null.
      if (super.getContext() == null && !this.isHiltContext) {
         return null;
      } else {
         this.initContext();
         return this.contextWrapper;
      }
   }

   protected void injectIfNeeded() {
      if (!this.injected) {
         // The flag is set before the injector call, so if injection throws, the next onAttach
         // does not retry it.
         this.injected = true;
         ((FragmentInjector) this.generatedComponent()).injectFragment(
            (WalletsHomeFragment) UnsafeCasts.unsafeCast(this)
         );
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // On a first attach the wrapper is still null and the check passes. It fails only when a
      // wrapper from an earlier attach belongs to a different activity.
      Preconditions.checkState(
         wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initContext();
      this.injectIfNeeded();
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }
}
