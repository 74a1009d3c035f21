/*
 * Abstract activity base that builds a dependency component lazily and keeps it for the life of
 * the activity. The constructor registers a one-shot context listener, which fetches the component
 * through generatedComponent() and casts it and the activity to their expected types. onCreate
 * then calls inject() on the shared component manager, and onDestroy drops the component held in
 * the manager's holder. Each instance creates one manager under double-checked locking, and wraps
 * its ViewModel factory through ViewModelFactories.createFactory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseActivity2<VM extends BaseViewModel> extends CoreBaseActivity<VM>
    implements GeneratedComponentManager<Object> {
  /**
   * The field is volatile so that a thread seeing it non-null also sees a fully built manager;
   * double-checked locking in componentManager() depends on this.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * This flag guards the context listener so its body runs at most once per instance, even if the
   * context becomes available again.
   */
  boolean injected = false;

  BaseActivity2() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(final Context context) {
            if (!injected) {
              injected = true;
              // Nothing to inject; only the component and activity types are checked.
              WebViewMarkerThree component = (WebViewMarkerThree) generatedComponent();
              DefaultWebViewActivity activity = (DefaultWebViewActivity) BaseActivity2.this;
            }
          }
        });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // ComponentActivity dispatches the context listener inside super.onCreate, so by this point
    // the manager normally exists already and this call reuses it.
    componentManager().inject();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Invalidates the component when the Activity is being destroyed.
    ComponentHolder holder = componentManager().holder;
    if (holder != null) {
      holder.component = null;
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The first null check skips the lock once the manager exists. The second check, made under the
   * lock, stops two threads racing on first use from each building a manager.
   */
  private ActivityComponentManager componentManager() {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
  public void attachBaseContext(final Context newBase) {
    super.attachBaseContext(newBase);
  }
}
