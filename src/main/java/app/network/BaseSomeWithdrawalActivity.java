/*
 * Abstract Compose activity base that injects a SomeWithdrawalActivity from a lazily built
 * component. The constructor registers a one-shot context listener, which casts
 * generatedComponent() to SomeWithdrawalInjector and injects this activity, cast to
 * SomeWithdrawalActivity. onCreate calls inject() on the component manager, and onDestroy clears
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
import net.dravonix.ssmarket.feature.common.withdrawal.presentation.some.SomeWithdrawalActivity;

public abstract class BaseSomeWithdrawalActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM>
    implements GeneratedComponentManager<Object> {
  /**
   * The field is volatile so that a non-null value read outside the lock always refers to a fully
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  boolean injected = false;

  public BaseSomeWithdrawalActivity() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(final Context context) {
            // Setting the flag first limits the injection to one run per instance. The cast throws
            // ClassCastException unless this is a SomeWithdrawalActivity.
            if (!injected) {
              injected = true;
              ((SomeWithdrawalInjector) generatedComponent())
                  .inject(((SomeWithdrawalActivity) BaseSomeWithdrawalActivity.this));
            }
          }
        });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // super.onCreate has already fired the context listener, so the manager built there is
    // normally reused here.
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
    // The unlocked check serves every call after the first. The locked recheck ensures only one
    // manager is built when threads race.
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
