/*
 * Base for bottom-sheet dialog fragments that wraps the host context in a component-aware context
 * and lazily creates a component manager. Both onAttach overloads build that wrapper on first
 * attach and record the get-context fix flag, getContext builds it on demand as well, and
 * onGetLayoutInflater clones the inflater onto a component-aware context. The Activity overload
 * throws when the fragment is attached again to an activity other than the one behind the stored
 * wrapper.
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
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseBottomSheetDialogFragment;

public abstract class ComponentBottomSheetBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManager<Object> {
   private ContextWrapper componentContext;
   private volatile ComponentManager componentManager;
   /**
    * Stores isFragmentGetContextFixDisabled; getContext uses it to decide whether a missing base
    * context still yields the wrapper.
    */
   private boolean hasHiltContext = false;
   private final Object lock = new Object();
   private boolean injected = false;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // The wrapper is created once and kept across later attaches.
      if (this.componentContext == null) {
         // super.getContext() is used because this class's own getContext returns the wrapper
         // being built here.
         this.componentContext = ComponentManager.create(super.getContext(), this);
         this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

      // Guarded so the component lookup runs on the first attach only.
      if (!this.injected) {
         this.injected = true;
         // Only the type checks remain; there is nothing to inject here.
         ComponentProvider component = (ComponentProvider) this.generatedComponent();
         SortFilterSheet sheet = (SortFilterSheet) this;
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameContext;
      // A null wrapper means this is the first attach and counts as the same context; otherwise
      // the activity found behind the wrapper must be the one passed in.
      if (this.componentContext != null && ComponentManager.findActivity(this.componentContext) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Object[] formatArgs = new Object[0];
      if (!sameContext) {
         // A fragment re-attached to a new activity would keep a wrapper around the old one, so
         // this stops with an exception instead.
         throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
      } else {
         if (this.componentContext == null) {
            this.componentContext = ComponentManager.create(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         }

         if (!this.injected) {
            this.injected = true;
            ComponentProvider component = (ComponentProvider) this.generatedComponent();
            SortFilterSheet sheet = (SortFilterSheet) this;
         }

      }
   }

   @Override
   public Context getContext() {
      // With no base context and the flag false, returns null rather than wrapping a missing
      // context; with the flag true it falls through to the stored or newly built wrapper.
      if (super.getContext() == null && !this.hasHiltContext) {
         return null;
      } else {
         if (this.componentContext == null) {
            this.componentContext = ComponentManager.create(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         }

         return this.componentContext;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated for this fragment get a context that ComponentManager builds from the
      // inflater and this fragment.
      return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Double-checked locking on the volatile field, so at most one manager is created even if two
    * threads race here.
    */
   private ComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
