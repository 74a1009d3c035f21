/*
 * A base fragment that gives its subclass Hilt injection. On first attach it wraps the host
 * context in a component-aware ContextWrapper, returns that wrapper from getContext and uses it to
 * inflate layouts. The component manager is built lazily, once, behind a lock. The activity
 * overload of onAttach throws if the fragment is attached again to a different activity. View
 * models come from a factory that ViewModelFactories builds for this fragment.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class AlarmTalkHiltFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
   /**
    * Set from FragmentGetContextFix for the host context. When it is true, getContext still
    * returns the wrapper after the base context is gone.
    */
   private boolean contextFlag = false;
   private ContextWrapper contextWrapper;
   private final Object componentManagerLock = new Object();
   private volatile ComponentManager componentManager;
   /**
    * Makes the one-time block in either onAttach run at most once per fragment instance.
    */
   private boolean fragmentInjected = false;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      if(this.contextWrapper == null) {
         this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

      if(!this.fragmentInjected) {
         this.fragmentInjected = true;
         // Type checks only; the results are not used.
         AlarmTalkFragmentInjector injector = (AlarmTalkFragmentInjector)this.generatedComponent();
         AlarmTalkFragment fragment = (AlarmTalkFragment)this;
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameContext;
      // A stored wrapper whose unwrapped context is not this activity means the fragment survived
      // into a new host. A null wrapper counts as a match, so the first attach always passes.
      if(wrapper != null && ComponentManager.unwrapContext(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Object[] formatArgs = new Object[0];
      if(!sameContext) {
         throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
      } else {
         if(this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         }

         if(!this.fragmentInjected) {
            this.fragmentInjected = true;
            // Type checks only; the results are not used.
            AlarmTalkFragmentInjector injector = (AlarmTalkFragmentInjector)this.generatedComponent();
            AlarmTalkFragment fragment = (AlarmTalkFragment)this;
         }

      }
   }

   @Override
   public Context getContext() {
      // With no base context and the fix flag false, this returns null like a detached fragment.
      // Otherwise the wrapper is created on first use and returned.
      if(super.getContext() == null && !this.contextFlag) {
         return null;
      } else {
         if(this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         }

         return this.contextWrapper;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater so that views this fragment inflates see the component-aware context
      // instead of the plain host.
      return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Double-checked lazy creation. The volatile field lets later calls skip the lock, and the
    * second null check inside the lock stops two threads from each building a manager.
    */
   private ComponentManager componentManager() {
      if(this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if(this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
   }
}
