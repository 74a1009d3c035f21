/*
 * Base activity that links the inquiry stock answer screen to Hilt's generated components. A
 * listener registered in the constructor runs injectIfNeeded once a context is available, casting
 * the generated component to AnswerActivityInjector and passing this activity in as a
 * DomeInquiryStockAnswerActivity. The component manager is built lazily on first use, initialized
 * after super.onCreate, and its holder's value is cleared after super.onDestroy. The default view
 * model factory is wrapped through ViewModelFactories.createFactory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.DomeInquiryStockAnswerActivity;

public abstract class BaseInquiryStockAnswerActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
   private final Object lock = new Object();
   /**
    * volatile so the double-checked creation in componentManager() hands other threads a fully
    * built manager.
    */
   private volatile ActivityComponentManager componentManager;
   /**
    * Set before inject is called, so later context callbacks never inject twice, and an inject
    * that throws is not retried.
    */
   boolean injected = false;

   public BaseInquiryStockAnswerActivity() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            BaseInquiryStockAnswerActivity.this.injectIfNeeded();
         }
      });
   }

   /**
    * Throws ClassCastException if the generated component does not implement
    * AnswerActivityInjector or this instance is not a DomeInquiryStockAnswerActivity.
    */
   private void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         ((AnswerActivityInjector) this.generatedComponent()).inject((DomeInquiryStockAnswerActivity) this);
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.componentManager().initialize();
   }

   @Override
   public void onDestroy() {
      // componentManager() builds a manager if none exists yet, so only the holder can be null
      // here, not the manager.
      super.onDestroy();
      // Release what the component manager's holder keeps for this activity
      ComponentHolder holder = this.componentManager().holder;
      if (holder != null) {
         holder.value = null;
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * The unlocked read skips the lock once the field is set, and the second check inside the lock
    * stops two threads from each building a manager.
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

   /**
    * This override and the ones below only call super and add no behaviour.
    */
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
   public void attachBaseContext(Context base) {
      super.attachBaseContext(base);
   }
}
