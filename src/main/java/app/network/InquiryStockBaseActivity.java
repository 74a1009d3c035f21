/*
 * Base activity that lazily builds one ActivityComponentManager per instance and uses its
 * generatedComponent() to inject a SomeSelectOptionsInquiryStockActivity. The constructor
 * registers the injecting listener, onCreate calls asInterface on the manager, and onDestroy
 * clears the holder's asBinder. The default ViewModel factory is the superclass factory wrapped by
 * ViewModelFactories.onTransact.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions.SomeSelectOptionsInquiryStockActivity;

public abstract class InquiryStockBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
   private volatile ActivityComponentManager componentManager;
   private final Object lock = new Object();
   /**
    * Set before inject is called, so any later context-available callback returns without
    * injecting again.
    */
   boolean injected = false;

   // Injects the activity's members once, when its context becomes available.
   static void injectIfNeeded(InquiryStockBaseActivity activity, Context context) {
      if(!activity.injected) {
         // The cast below requires the concrete activity to be
         // SomeSelectOptionsInquiryStockActivity; any other subclass throws ClassCastException.
         activity.injected = true;
         ((InquiryStockInjector)activity.generatedComponent()).inject((SomeSelectOptionsInquiryStockActivity)activity);
      }

   }

   private ActivityComponentManager componentManager() {
      // Double-checked locking: the volatile field lets this unlocked check see a fully built
      // manager, and the re-check under the lock stops two threads from each creating one.
      if(this.componentManager == null) {
         Object monitor = this.lock;
         synchronized(monitor) {
            if(this.componentManager == null) {
               ActivityComponentManager manager = new ActivityComponentManager(this);
               this.componentManager = manager;
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.onTransact(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.componentManager().asInterface();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Going through componentManager() creates a manager if none exists yet; only asBinder is
      // cleared, and the manager stays cached.
      ComponentHolder holder = this.componentManager().onTransact;
      if(holder != null) {
         holder.asBinder = null;
      }
   }

   @Override
   public void onPause() {
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   @Override
   public void onStart() {
      super.onStart();
   }

   @Override
   public void attachBaseContext(Context context) {
      super.attachBaseContext(context);
   }

   public InquiryStockBaseActivity() {
      this.addOnContextAvailableListener(context -> injectIfNeeded(this, context));
   }
}
