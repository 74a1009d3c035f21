/*
 * Base activity that links the inquiry stock answer confirm screen to Hilt's generated components.
 * A context-available listener registered in the constructor triggers injectIfNeeded, which casts
 * the generated component to AnswerConfirmActivityInjector and injects this activity as a
 * DomeInquiryStockAnswerConfirmActivity. The component manager is built lazily, initialized in
 * onCreate after super.onCreate, and its holder's value is cleared in onDestroy. The default view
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
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.DomeInquiryStockAnswerConfirmActivity;

public abstract class BaseInquiryStockAnswerConfirmActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
   private final Object lock = new Object();
   /**
    * volatile lets the double-checked creation below publish a fully constructed manager to every
    * thread.
    */
   private volatile ActivityComponentManager componentManager;
   /**
    * Flipped to true before inject runs, so injection happens at most once even if inject throws
    * or the context callback fires again.
    */
   boolean injected = false;

   public BaseInquiryStockAnswerConfirmActivity() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            BaseInquiryStockAnswerConfirmActivity.this.injectIfNeeded();
         }
      });
   }

   /**
    * A ClassCastException results if the component is not an AnswerConfirmActivityInjector or this
    * object is not a DomeInquiryStockAnswerConfirmActivity.
    */
   private void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         ((AnswerConfirmActivityInjector) this.generatedComponent()).inject((DomeInquiryStockAnswerConfirmActivity) this);
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.componentManager().initialize();
   }

   @Override
   public void onDestroy() {
      // Calling componentManager() here creates the manager if it was never touched, so only a
      // missing holder can skip the clear.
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
    * Double-checked creation: once the field is set the lock is skipped, and the inner check keeps
    * two racing threads from both constructing a manager.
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
    * These lifecycle overrides only delegate to super.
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
