/*
 * Hilt base activity that lazily builds one component manager per instance and reaches the
 * generated component through it. The constructor registers a context-available listener that does
 * the first-time injection, guarded by the injected flag, and onCreate then asks the manager to
 * inject itself. generatedComponent, onDestroy and the default view-model factory all share the
 * same lazily created manager; onDestroy clears the component kept in the manager's holder.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.delivery.presentation.local.add.SomeDeliveryAddActivity;

public abstract class ComponentActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
   /**
    * Volatile so the double-checked creation in componentManager() hands other threads a fully
    * built manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object lock = new Object();
   boolean injected = false;

   public ComponentActivityBase() {
      final ComponentActivityBase activity = this;
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            // The flag turns any repeated callback into a no-op, so the injection call runs only
            // the first time.
            if (!activity.injected) {
               activity.injected = true;
               ((SomeDeliveryAddActivityInjector) activity.generatedComponent()).inject((SomeDeliveryAddActivity) activity);
            }

         }
      });
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.componentManager().injectSelf();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      ComponentHolder holder = this.componentManager().componentHolder;
      // A holder that was never set leaves nothing to clear; otherwise dropping its component
      // keeps it from being used after destruction.
      if (holder != null) {
         holder.component = null;
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * The unlocked check skips the lock once the manager exists; the second check inside the lock
    * stops two racing threads from each creating one.
    */
   private ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onStart() {
      super.onStart();
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   @Override
   public void onPause() {
      super.onPause();
   }

   @Override
   public void attachBaseContext(Context context) {
      super.attachBaseContext(context);
   }
}
