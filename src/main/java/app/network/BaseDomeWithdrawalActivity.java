/*
 * Abstract Compose activity base that injects a DomeWithdrawalActivity from a lazily built
 * component. The constructor registers a one-shot context listener, which casts
 * generatedComponent() to DomeWithdrawalInjector and injects this activity, cast to
 * DomeWithdrawalActivity. onCreate calls inject() on the component manager, and onDestroy clears
 * the component in the manager's holder. Each instance creates one manager under double-checked
 * locking, and its ViewModel factory wraps the superclass default through
 * ViewModelFactories.createFactory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.withdrawal.presentation.dome.DomeWithdrawalActivity;

public abstract class BaseDomeWithdrawalActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM>
    implements GeneratedComponentManager<Object> {
  /**
   * The field is volatile so that the double-checked creation in componentManager() publishes a
   * fully built manager to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  boolean injected = false;

  public BaseDomeWithdrawalActivity() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(final Context context) {
            // The injected flag makes the injection happen at most once per instance. A subclass
            // that is not a DomeWithdrawalActivity makes the cast throw ClassCastException.
            if (!injected) {
              injected = true;
              ((DomeWithdrawalInjector) generatedComponent())
                  .inject(((DomeWithdrawalActivity) BaseDomeWithdrawalActivity.this));
            }
          }
        });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The context listener has normally run inside super.onCreate, so this call reuses the manager
    // it created.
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
    // Only the first call takes the lock. The inner check keeps concurrent first callers from
    // creating two managers.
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
