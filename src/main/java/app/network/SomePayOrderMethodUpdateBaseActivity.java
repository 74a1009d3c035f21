/*
 * Activity base that connects Hilt to the order method update activity. A listener registered in
 * the constructor injects exactly once when a context first becomes available, using the entry
 * point cast from a component manager that is created lazily under a lock. onCreate initialises
 * the manager's holder, onDestroy clears its extras, the view model factory is routed through
 * ViewModelFactories, and the remaining lifecycle overrides just call super.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod.SomePayOrderMethodUpdateActivity;

public abstract class SomePayOrderMethodUpdateBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  boolean injected = false;

  public SomePayOrderMethodUpdateBaseActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      public final void onContextAvailable(Context context) {
        // The injected flag prevents a second injection on any later context callback; the cast
        // means this instance must be a SomePayOrderMethodUpdateActivity.
        if (!SomePayOrderMethodUpdateBaseActivity.this.injected) {
          SomePayOrderMethodUpdateBaseActivity.this.injected = true;
          ((OrderMethodUpdateEntryPoint)SomePayOrderMethodUpdateBaseActivity.this.generatedComponent()).inject((SomePayOrderMethodUpdateActivity)SomePayOrderMethodUpdateBaseActivity.this);
        }
      }
    });
  }

  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    componentManager().initHolder();
  }

  public void onDestroy() {
    super.onDestroy();
    ComponentHolder componentHolder = componentManager().holder;
    // The holder can be null here, so extras are cleared only when a holder exists.
    if (componentHolder != null)
      componentHolder.extras = null;
  }

  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private ActivityComponentManager componentManager() {
    if (this.componentManager == null)
      synchronized (this.lock) {
        // The first check avoids locking once the volatile field is set; the second, under the
        // lock, ensures only one manager is ever created for this activity.
        if (this.componentManager == null)
          this.componentManager = new ActivityComponentManager(this);
      }
    return this.componentManager;
  }

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void onStart() {
    super.onStart();
  }

  public void onResume() {
    super.onResume();
  }

  public void onPause() {
    super.onPause();
  }

  public void attachBaseContext(Context context) {
    super.attachBaseContext(context);
  }
}
