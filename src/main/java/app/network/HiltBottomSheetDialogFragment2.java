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
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseComposeBottomSheetDialogFragment;

/**
 * Fragment base that supplies a wrapped context, a lazily created component and a wrapped
 * ViewModel factory.
 */
public abstract class HiltBottomSheetDialogFragment2<VM extends BaseViewModel> extends BaseComposeBottomSheetDialogFragment<VM> implements GeneratedComponentManager<Object> {

   private ContextWrapper contextWrapper;
   private volatile ComponentManager componentManager;
   private boolean contextFixDisabled = false;
   private final Object componentLock = new Object();
   private boolean injected = false;


   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // The wrapper is created only once, so later attaches keep the first context.
      if(this.contextWrapper == null) {
         this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

      // The injected flag keeps this block to a single run across both onAttach overloads. The
      // casts throw if the types do not match.
      if(!this.injected) {
         this.injected = true;
         // Only checks the component and target types; nothing is injected here.
         HiltBottomSheetDialogComponent component = (HiltBottomSheetDialogComponent)this.generatedComponent();
         SomeRankWholesaleRankTopInfoBottomSheet sheet = (SomeRankWholesaleRankTopInfoBottomSheet)this;
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Attaching to a different activity than the one the wrapper was built from is an error,
      // because the wrapper would still point at the old activity.
      int sameActivity = wrapper != null && ComponentManager.findActivity(wrapper) != activity ? 0 : 1;
      Object[] formatArgs = new Object[0];
      if(sameActivity == 0) {
         throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
      }

      if(this.contextWrapper == null) {
         this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

      if(!this.injected) {
         this.injected = true;
         HiltBottomSheetDialogComponent component = (HiltBottomSheetDialogComponent)this.generatedComponent();
         SomeRankWholesaleRankTopInfoBottomSheet sheet = (SomeRankWholesaleRankTopInfoBottomSheet)this;
      }

   }

   @Override
   public Context getContext() {
      Context result;
      // Returns null while detached, unless the context fix is disabled; in that case the cached
      // wrapper is returned even after detach.
      if(super.getContext() != null || this.contextFixDisabled) {
         if(this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         }

         result = this.contextWrapper;
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned so that inflated views see the wrapped context.
      return inflater.cloneInContext(ComponentManager.wrapInflaterContext(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Double-checked locking on a volatile field ensures a single ComponentManager is created.
    */
   private ComponentManager componentManager() {
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
