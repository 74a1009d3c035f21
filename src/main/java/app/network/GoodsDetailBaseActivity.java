/*
 * Base activity for the goods detail screen that wires Hilt injection. A lazily built
 * ActivityComponentManager supplies the generated component, and a context-available listener
 * injects the activity through GoodsDetailInjector. onCreate sets up the component holder and
 * onDestroy releases it. The default view model factory is routed through ViewModelFactories.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.SomeGoodsDetailActivity;

public abstract class GoodsDetailBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
  private final Object componentLock = new Object();

  private volatile ActivityComponentManager componentManager;

  /**
   * The context listener only injects while this is false, and it sets the flag before injecting.
   */
  boolean injected = false;

  @Override
  public void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    // setUp runs after super.onCreate. If generatedComponent is called earlier, the manager is
    // still built lazily by componentManager.
    componentManager().setUp();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ComponentHolder componentHolder = componentManager().holder;
    if (componentHolder != null) {
      // Clearing the holder's target drops its reference to this activity once it is destroyed. A
      // null holder is skipped.
      componentHolder.target = null;
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking. The volatile field lets later calls skip the lock, and the second null
   * check inside the lock keeps two threads from each building a manager.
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
    // Hands the framework's default factory to ViewModelFactories.activityFactory and returns
    // whatever factory that builds.
    return ViewModelFactories.activityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public GoodsDetailBaseActivity() {
    super();
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            if (!injected) {
              // The flag is set before inject runs. The cast requires every concrete subclass to
              // be a SomeGoodsDetailActivity, or the first context callback throws
              // ClassCastException.
              injected = true;
              ((GoodsDetailInjector) generatedComponent()).inject(((SomeGoodsDetailActivity) GoodsDetailBaseActivity.this));
            }
          }
        });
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
