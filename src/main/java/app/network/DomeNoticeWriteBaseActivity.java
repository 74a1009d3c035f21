package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.storenotice.presentation.write.DomeNoticeWriteActivity;

/**
 * Injection base for DomeNoticeWriteActivity; any other subclass would fail the cast in the
 * injection callback.
 */
public abstract class DomeNoticeWriteBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Set before injecting, so a repeated context callback cannot inject twice.
     */
    boolean injected = false;
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock = new Object();

   public DomeNoticeWriteBaseActivity() {
      DomeNoticeWriteBaseActivity baseActivity = this;
      // Registered in the constructor so injection happens before onCreate.
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context it) {
            if (!baseActivity.injected) {
               baseActivity.injected = true;
               ((DomeNoticeWriteInjector) baseActivity.generatedComponent()).inject((DomeNoticeWriteActivity) baseActivity);
            }
         }
      });
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Initialize only after super.onCreate so the activity's saved state is available.
      componentManager().initialize();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      ActivityComponentManager manager = componentManager();
      ComponentHolder holder = manager.componentHolder;
      // Releases the component on destroy; the manager itself stays.
      if (holder != null) {
         holder.component = null;
      }
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   /**
    * Lazy creation under a lock; the volatile read keeps the fast path lock-free.
    */
   private ActivityComponentManager componentManager() {
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return componentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so injected view models are supplied.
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
   public void attachBaseContext(Context newBase) {
      super.attachBaseContext(newBase);
   }
}
