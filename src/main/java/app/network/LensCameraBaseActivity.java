/*
 * Base activity that creates one ActivityComponentManager per instance on first use and injects a
 * SomeLensCameraActivity through its generatedComponent(). The constructor registers the listener
 * that injects; onCreate then calls asInterface on the manager, and onDestroy nulls the holder's
 * asBinder. The default ViewModel factory wraps the superclass factory with
 * ViewModelFactories.onTransact.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.lens.presentation.camera.SomeLensCameraActivity;

public abstract class LensCameraBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
   private volatile ActivityComponentManager componentManager;
   private final Object lock = new Object();
   /**
    * Set before the inject call, so a second context-available callback skips injection.
    */
   boolean injected = false;

   // Injects the activity's members once, when its context becomes available.
   static void injectIfNeeded(LensCameraBaseActivity activity, Context context) {
      if(!activity.injected) {
         // The cast below requires the concrete activity to be SomeLensCameraActivity; any other
         // subclass throws ClassCastException.
         activity.injected = true;
         ((LensCameraInjector)activity.generatedComponent()).inject((SomeLensCameraActivity)activity);
      }

   }

   private ActivityComponentManager componentManager() {
      // Double-checked locking: because the field is volatile, this unlocked read sees a fully
      // built manager, and the second null check under the lock stops duplicate creation.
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
      // componentManager() builds a manager here if none exists yet; only asBinder is cleared, and
      // the cached manager is kept.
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

   public LensCameraBaseActivity() {
      this.addOnContextAvailableListener(context -> injectIfNeeded(this, context));
   }
}
