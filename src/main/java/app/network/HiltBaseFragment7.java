/*
 * Base fragment that gives a DomeCounterFragment a context built for its Hilt component. On attach
 * it wraps the host context once with ComponentManager.createContextWrapper, records whether
 * FragmentGetContextFix is disabled, and runs a one-time injection block. getContext and
 * onGetLayoutInflater then hand out the wrapped context. The component manager is built lazily
 * under a lock. The Activity overload of onAttach also rejects reattachment to a different
 * activity.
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

public abstract class HiltBaseFragment7<VM extends BaseViewModel> extends BaseFragment2<VM> implements GeneratedComponentManager<Object> {
   private ContextWrapper componentContext;
   private volatile ComponentManager componentManager;
   /**
    * Read from FragmentGetContextFix when the wrapper is first made; while false, getContext
    * returns null whenever the framework context is null.
    */
   private boolean disableGetContextFix = false;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // The host context is wrapped only once, and later attaches reuse the first wrapper.
      if (this.componentContext == null) {
         this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

      // The flag is set before the casts, so the block runs once; the casts throw
      // ClassCastException unless the component implements SettlementMarker and this is a
      // DomeCounterFragment.
      if (!this.injected) {
         this.injected = true;
         SettlementMarker injector = (SettlementMarker)this.generatedComponent();
         DomeCounterFragment fragment = (DomeCounterFragment)this;
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // True when no wrapper exists yet or the existing wrapper unwraps to this activity;
      // attaching to activity A and then to activity B fails here.
      boolean sameActivity = componentContext == null || ComponentManager.unwrapActivity(componentContext) == activity;
      Object[] formatArgs = new Object[0];
      if (!sameActivity) {
         // formatArgs is empty and the message has no format specifiers, so String.format returns
         // the message unchanged.
         throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
      }

      if (this.componentContext == null) {
         this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

      // This is the same one-time block as in onAttach(Context); whichever overload runs first
      // sets the flag.
      if (!this.injected) {
         this.injected = true;
         SettlementMarker injector = (SettlementMarker)this.generatedComponent();
         DomeCounterFragment fragment = (DomeCounterFragment)this;
      }
   }

   @Override
   public Context getContext() {
      // With no framework context, for example before attach, and the fix enabled, the result is
      // null rather than a wrapper.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         }

         return this.componentContext;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater so that inflated views see the context from createInflaterContext
      // instead of the plain host context.
      return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   private ComponentManager componentManager() {
      if (this.componentManager == null) {
         // Double-checked creation on the volatile field; the lock stops two threads from building
         // separate managers.
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass's default factory through ViewModelFactories.getFragmentFactory.
      return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
