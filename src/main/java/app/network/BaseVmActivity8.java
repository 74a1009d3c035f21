/*
 * Activity base that lazily builds an ActivityComponentManager, injects itself once when a context
 * becomes available, and ties the manager's saved state to the lifecycle. The manager is created
 * on first use by generatedComponent, onCreate or onDestroy. onCreate initialises its state after
 * the superclass call, and onDestroy clears the held state if a holder exists. View models come
 * from a factory that wraps the superclass default.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.pay.presentation.paylist.SomePayListActivity;

public abstract class BaseVmActivity8<VM extends BaseViewModel> extends BaseComposeActivity<VM>
    implements ComponentMarker19, GeneratedComponentManager<Object> {

  public BaseVmActivity8() {
    // Injects this activity once, as soon as a context is available
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        // The flag keeps a later context callback from injecting again; the cast means injection
        // succeeds only when this object is a SomePayListActivity, otherwise it throws
        // ClassCastException.
        if (!injected) {
          injected = true;
          ((ActivityInjector19) generatedComponent()).inject((SomePayListActivity) BaseVmActivity8.this);
        }
      }
    });
  }

  private final Object lock = new Object();

  private volatile ActivityComponentManager componentManager;

  /**
   * Returns the generated component of the lazily created component manager.
   */
  @Override
  public final Object generatedComponent() { return componentManager().generatedComponent();
  }

  private ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check under the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    componentManager().initState();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ComponentHolder stateHolder = componentManager().stateHolder;
    if (stateHolder != null) {
      stateHolder.state = null;
    }
  }

  boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forActivity(
        this,
        super.getDefaultViewModelProviderFactory());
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
