/*
 * Base activity that sets up its dependency component and injects itself once. componentManager is
 * created lazily under a lock and shared by onCreate, onDestroy and generatedComponent. onCreate
 * initializes the manager after the super call, and onDestroy clears the holder's component. The
 * default ViewModel factory is wrapped by ViewModelFactories, and the remaining lifecycle
 * overrides only call super.
 */
package x;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.join.presentation.global.complete.GlobalJoinCompleteActivity;
import app.network.BaseComposeActivity;
import app.network.ActivityComponentManager;
import app.network.ViewModelFactories;
import app.network.ComponentHolder;

public abstract class GlobalJoinCompleteActivityBase<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
   /**
    * Marked volatile so the unlocked null check in componentManager() sees a fully constructed
    * instance that another thread published.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object lock = new Object();
   /**
    * Guards against repeat injection, because the context-available callback can fire again when
    * the activity regains a context.
    */
   boolean injected = false;

   protected GlobalJoinCompleteActivityBase() {
      GlobalJoinCompleteActivityBase self = this;
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            GlobalJoinCompleteActivityBase activity = self;
            // The flag is set before the component is fetched, so a re-entrant call skips the
            // block.
            if (!activity.injected) {
               activity.injected = true;
               GlobalJoinCompleteActivity_GeneratedInjector injector = (GlobalJoinCompleteActivity_GeneratedInjector)activity.generatedComponent();
               GlobalJoinCompleteActivity target = (GlobalJoinCompleteActivity)activity;
            }
         }
      });
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Runs after super.onCreate, so the base setup has finished before the manager is
      // initialized.
      this.componentManager().init();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      ComponentHolder holder = this.componentManager().holder;
      if (holder != null) {
         // Clears only the cached component. The holder itself stays attached to the manager.
         holder.component = null;
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   private ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         // Double-checked locking: the second null test inside the lock stops two threads that
         // both saw null from creating two managers.
         synchronized(this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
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
