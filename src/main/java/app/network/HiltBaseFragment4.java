/*
 * Base fragment that sends its Context, layout inflater, view model factory and dependency
 * component through a lazily built ComponentManager. Both onAttach overloads build the wrapped
 * context at most once and set the injected flag at most once, so later attaches reuse them; the
 * Activity overload first rejects an attach to a different activity. getContext hands out the
 * wrapper instead of the raw context.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class HiltBaseFragment4<VM extends BaseViewModel> extends BaseFragment2<VM> implements GeneratedComponentManager<Object> {
   private ContextWrapper contextWrapper;
   /**
    * Set from FragmentGetContextFix whenever the wrapper is built; while false, getContext returns
    * null once the base context is gone.
    */
   private boolean contextFixEnabled;
   /**
    * Volatile so the unlocked first read in componentManager() sees an instance fully built under
    * the lock.
    */
   private volatile ComponentManager componentManager;
   private final Object componentLock;
   /**
    * Makes the component lookup in onAttach run once; nothing in this class resets it.
    */
   private boolean injected;

   public HiltBaseFragment4() {
      this.contextFixEnabled = false;
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      if (this.contextWrapper == null) {
         this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

      if (!this.injected) {
         this.injected = true;
         // The casts need the component to be a ComponentMarker3 and this object a
         // SinsangDeliveryFragment, else ClassCastException.
         ComponentMarker3 component = (ComponentMarker3)this.generatedComponent();
         SinsangDeliveryFragment fragment = (SinsangDeliveryFragment)this;
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // A null wrapper means no earlier attach and is accepted; otherwise the wrapper's activity
      // must be this same instance.
      if (wrapper == null || ComponentManager.findActivity(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Object[] formatArgs = new Object[0];
      if (!sameActivity) {
         throw new IllegalStateException(
            String.format(
               "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs
            )
         );
      } else {
         if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         }

         if (!this.injected) {
            this.injected = true;
            ComponentMarker3 component = (ComponentMarker3)this.generatedComponent();
            SinsangDeliveryFragment fragment = (SinsangDeliveryFragment)this;
         }

      }
   }

   @Override
   public Context getContext() {
      // Returns null only when the base context is null and the flag is false; otherwise builds
      // the wrapper if needed and returns it.
      if (super.getContext() == null && !this.contextFixEnabled) {
         return null;
      } else {
         if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         }

         return this.contextWrapper;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater onto the wrapped context so inflation here uses it instead of the
      // original one.
      return inflater.cloneInContext(ComponentManager.wrapInflaterContext(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   private ComponentManager componentManager() {
      // Outer check skips the lock after creation; the inner check stops two threads that both saw
      // null from each building a manager.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the inherited default factory via ViewModelFactories.getFragmentFactory.
      return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
