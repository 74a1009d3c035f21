/*
 * Activity base that lazily builds one ActivityComponentManager and injects the activity through
 * ActivityInjector8 when a context first becomes available. It initializes the manager in onCreate
 * and clears its holder's value in onDestroy. Its view model factory is built by
 * ViewModelFactories from this activity and the superclass default factory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.SomeCsReturnApplyActivity;

/**
 * Base activity that injects {@link SomeCsReturnApplyActivity} once a context is available and
 * supplies its view model factory.
 *
 * @param <VM> the Activity's ViewModel type (must extend {@link BaseViewModel}).
 */
public abstract class BaseInjectedActivity4<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
  // Lazily created component manager.
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  // Set once the injector has run, so injection happens only once.
  boolean injected = false;

  public BaseInjectedActivity4() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The flag is checked and set before inject runs, so a repeated callback on the same
        // instance does not inject again.
        if (!injected) {
          injected = true;
          // Both casts are checked only at run time; a subclass other than
          // SomeCsReturnApplyActivity throws ClassCastException here.
          ActivityInjector8 injector = ((ActivityInjector8) generatedComponent());
          injector.inject(
              (SomeCsReturnApplyActivity) (BaseInjectedActivity4.this));
        }
      }
    }
    );
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponentManager().initialize();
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
  public void onDestroy() {
    super.onDestroy();
    // A null holder is skipped; otherwise its value is cleared so it is not kept past this
    // activity's destruction.
    ComponentHolder holder =getComponentManager().holder;
    if(holder!=null) holder.value=null;
  }

  @Override
  public void attachBaseContext(Context base) {
    super.attachBaseContext(base);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets the unlocked path see a fully built manager,
    // and the second null check under the lock stops two threads from each creating one.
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
    return ViewModelFactories.createFactory(
        /* activity= */ this,
        /* delegateFactory= */ super.getDefaultViewModelProviderFactory());
  }
}
