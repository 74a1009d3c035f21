/*
 * Base activity that creates one ActivityComponentManager per instance on first use and injects a
 * SomeLensCropActivity through CropActivityInjector from the manager's generatedComponent().
 * Injection is wired in the constructor; onCreate calls initialize on the manager, and onDestroy
 * nulls the holder's state. The default ViewModel factory is the superclass factory passed through
 * ViewModelFactories.createForActivity.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.lens.presentation.crop.SomeLensCropActivity;


public abstract class LensCropBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
   private volatile ActivityComponentManager componentManager;
   private final Object lock = new Object();
   /**
    * Flipped before inject runs, so any repeat context-available callback does nothing.
    */
   boolean injected = false;

   // Injects the activity's members once, when its context becomes available.
   static void injectIfNeeded(LensCropBaseActivity activity, Context context) {
      if(!activity.injected) {
         // The cast below needs the concrete activity to be SomeLensCropActivity; any other
         // subclass throws ClassCastException.
         activity.injected = true;
         ((CropActivityInjector)activity.generatedComponent()).inject((SomeLensCropActivity)activity);
      }

   }

   private ActivityComponentManager componentManager() {
      // Double-checked locking: the volatile field makes this unlocked read safe, and the check
      // repeated under lock keeps two threads from each building a manager.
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
      return ViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.componentManager().initialize();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Calling componentManager() builds a manager if none exists yet; only the holder's state is
      // cleared, and the cached manager remains.
      ComponentHolder holder = this.componentManager().componentHolder;
      if(holder != null) {
         holder.state = null;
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

   public LensCropBaseActivity() {
      this.addOnContextAvailableListener(context -> injectIfNeeded(this, context));
   }
}
