/*
 * Abstract view-binding activity base that injects a CommonVideoDetailActivity from a lazily built
 * component. The constructor's one-shot context listener casts generatedComponent() to
 * CommonVideoDetailInjector and injects this activity, cast to CommonVideoDetailActivity. onCreate
 * calls inject() on the component manager, and onDestroy clears the component in the manager's
 * holder. Each instance creates one manager under double-checked locking, and its ViewModel
 * factory wraps the superclass default through ViewModelFactories.createFactory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.videodetail.presentation.CommonVideoDetailActivity;

public abstract class BaseBindingActivity4<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
  /**
   * The field is volatile so that the manager published by componentManager() is seen fully built
   * by every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  boolean injected = false;

  public BaseBindingActivity4() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(final Context context) {
            // The flag is set before injecting, so the injection runs at most once per instance.
            // If this activity is not a CommonVideoDetailActivity, the cast throws
            // ClassCastException when the context arrives.
            if (!injected) {
              injected = true;
              ((CommonVideoDetailInjector) generatedComponent())
                  .inject(((CommonVideoDetailActivity) BaseBindingActivity4.this));
            }
          }
        });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // super.onCreate has already dispatched the context listener, so the manager usually exists
    // here and is reused.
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

  private ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // Repeating the null check under the lock stops two threads racing on first use from each
      // building a manager.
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
