/*
 * Gives the contacts permission screen its injection and component plumbing. On attach it wraps
 * the host context with FragmentComponentManager and injects the fields once through
 * PermissionFragmentInjector. getContext, the layout inflater and the default view-model factory
 * all hand out that wrapper or component. The component manager is built lazily under a lock, and
 * one instance serves every caller.
 */
package permissions.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseTrackedFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the contacts permission screen of the airtime and bill payment flows: a tracked fragment
 * (its view comes from onCreateView) with Hilt injection on attach, the trackers under the names
 * the screen uses, and the READ_CONTACTS state.
 */
public abstract class BaseAirtimeFragment extends BaseTrackedFragment implements GeneratedComponentManager<Object> {
   private ContextWrapper contextWrapper;
   private final Object componentLock = new Object();
   private volatile FragmentComponentManager componentManager;
   private boolean hasBaseContext;
   private boolean injected = false;

   public BaseAirtimeFragment() {
      super(0);
   }

   public final co.dorrevia.core.data.remote.event.EventTracker getEventLogger() {
      return getEventTracker2();
   }

   public final app.analytics5.AnalyticsHelper getAnalytics() {
      return getAnalyticsHelper2();
   }

   public final bills.ContactPermission getContactsPermission() {
      // A new ContactPermission is built on each call, and requireContext throws when the fragment
      // is not attached.
      return new bills.ContactPermission(requireContext());
   }

   private void ensureContext() {
      // Runs once, and later calls keep the first wrapper, which is why onAttach(Activity) checks
      // that the activity has not changed.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
      // Double-checked: the volatile field lets later calls skip the lock, and the second null
      // check stops two threads from each creating a manager.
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
      // When the platform reports no context, null comes back unless hasBaseContext was set at
      // first wrap, in which case the existing wrapper is returned.
      if (super.getContext() == null && !this.hasBaseContext) {
         return null;
      }
      this.ensureContext();
      return this.contextWrapper;
   }

   protected void injectOnce() {
      // The flag keeps injection to a single pass even though both onAttach overloads call this
      // method.
      if (!this.injected) {
         this.injected = true;
         ((PermissionFragmentInjector) this.generatedComponent()).injectPermissionFragment((PermissionFragment) UnsafeCasts.unsafeCast(this));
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
      // A null wrapper means this is the first attach. Otherwise the wrapper must belong to this
      // same activity, or checkState throws.
      boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.injectOnce();
   }
}
