/*
 * Injects a LoginBridgeActivity through a generated component and holds that component in an
 * activity-scoped holder. The constructor registers a context-available listener. On its first
 * callback, the listener fetches the component through generatedComponent() and injects the
 * activity. The holder is created on first use by componentManager(), is attached in onCreate
 * after the superclass has run, and has its extras cleared in onDestroy. The default view-model
 * factory is the superclass factory wrapped by ViewModelFactories.activityFactory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.login.presentation.bridge.LoginBridgeActivity;

/**
 * Base for {@link LoginBridgeActivity} that lazily creates its component holder and injects
 * the activity once a context is available.
 */
public abstract class BaseBridgeActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
   /**
    * Private monitor used only by componentManager() while it creates the holder.
    */
   private final Object lock = new Object();
   boolean injected = false;
   /**
    * Volatile so that a holder published inside the synchronized block is seen fully built by
    * threads that skip the lock.
    */
   private volatile ActivityComponentHolder activityComponentManager;

   public BaseBridgeActivity() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            // The flag keeps injection to a single run if the listener fires again.
            if(!BaseBridgeActivity.this.injected) {
               // The flag is set before the cast below, and that cast to LoginBridgeActivity
               // throws ClassCastException for any other subclass.
               BaseBridgeActivity.this.injected = true;
               ((LoginBridgeComponent)BaseBridgeActivity.this.generatedComponent()).injectLoginBridgeActivity((LoginBridgeActivity)BaseBridgeActivity.this);
            }

         }
      });
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The holder is created here if the listener has not created it already, and it is attached
      // only after the superclass onCreate.
      this.componentManager().attach();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // holder may still be null, so extras are cleared only when one exists.
      ComponentHolder holder = this.componentManager().holder;
      if(holder != null) {
         holder.extras = null;
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Uses double-checked locking: the outer null test avoids the lock once the holder exists, and
    * the inner test stops two threads from each creating a holder.
    */
   private ActivityComponentHolder componentManager() {
      if(this.activityComponentManager == null) {
         synchronized(this.lock) {
            if(this.activityComponentManager == null) {
               this.activityComponentManager = new ActivityComponentHolder(this);
            }
         }
      }
      return this.activityComponentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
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
