/*
 * A base activity that wires Hilt injection into its subclass. The constructor registers a
 * context-available listener that injects the activity once, through a component manager built
 * lazily with double-checked locking. onCreate has the manager create its holder, and onDestroy
 * clears that holder's value. View models come from a factory that ViewModelFactories builds for
 * this activity.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalksendconfirm.SomeOrderAlarmTalkSendConfirmActivity;

public abstract class AlarmTalkSendConfirmHiltActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
   /**
    * Guards the listener so injectActivity runs at most once, even if the context becomes
    * available again.
    */
   boolean injected;
   private final Object componentManagerLock;
   private volatile ActivityComponentManager componentManager;

   public AlarmTalkSendConfirmHiltActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      // Injects the activity once its context becomes available.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            // The casts require this instance to be a SomeOrderAlarmTalkSendConfirmActivity and
            // the component to implement AlarmTalkSendConfirmInjector; if either does not hold, a
            // ClassCastException is thrown.
            if(!injected) {
               injected = true;
               ((AlarmTalkSendConfirmInjector)generatedComponent()).injectActivity((SomeOrderAlarmTalkSendConfirmActivity)AlarmTalkSendConfirmHiltActivity.this);
            }
         }
      });
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.componentManager().createHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      ComponentHolder holder = this.componentManager().componentHolder;
      if(holder != null) {
         // Nulling the holder's value on destroy drops its reference. A null holder is simply
         // skipped.
         holder.value = null;
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   private ActivityComponentManager componentManager() {
      // Same double-checked locking pattern: a volatile read first, then a recheck under the lock
      // so only one manager is ever assigned.
      if(this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if(this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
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
