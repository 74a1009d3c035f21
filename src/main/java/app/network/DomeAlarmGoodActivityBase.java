/*
 * Base for DomeAlarmGoodActivity that injects the activity from a generated component the first
 * time its context becomes available. The constructor registers the listener. The listener asks a
 * lazily built ActivityComponentManager for the component, casts it to
 * DomeAlarmGoodActivityInjectTarget and passes in this activity. The same manager serves
 * generatedComponent(), is touched after super.onCreate, and has its holder's asBinder cleared on
 * destroy.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.mycomment.presentation.DomeAlarmGoodActivity;

public abstract class DomeAlarmGoodActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
  public DomeAlarmGoodActivityBase() {
    super();
    // Registered before onCreate, so injection runs inside super.onCreate, ahead of any code that
    // follows that call.
    initOnContextAvailable();
  }

  private void initOnContextAvailable() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        DomeAlarmGoodActivityBase.this.inject();
      }
    });
  }

  private void inject() {
    if (!injected) {
      // The flag is set before the component call, so a repeat dispatch does nothing and an
      // injection that throws is not retried. Both casts throw ClassCastException if the component
      // or the subclass does not match.
      injected = true;
      ((DomeAlarmGoodActivityInjectTarget) generatedComponent()).inject((DomeAlarmGoodActivity) DomeAlarmGoodActivityBase.this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    componentManager().asInterface();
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.onTransact(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private final Object componentLock = new Object();

  /**
   * volatile lets the unlocked first null check see a manager that the locked write has fully
   * published.
   */
  private volatile ActivityComponentManager componentManager;

  // Created lazily; the double check keeps a single instance across threads.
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

  boolean injected = false;

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drop the holder's reference once the activity is destroyed.
    ComponentHolder holder = componentManager().onTransact;
    if (holder != null) {
      holder.asBinder = null;
    }
  }
}
