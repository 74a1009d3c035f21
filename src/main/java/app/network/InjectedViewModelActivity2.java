/*
 * Compose activity base for a view model type that owns a lazily built ComponentManager. The
 * manager supplies generatedComponent, is told to inject in onCreate, and has its holder's
 * activity reference cleared in onDestroy. A context-available listener separately type-checks the
 * component and this activity, guarded by the injected flag. The default ViewModel factory is
 * wrapped through ViewModelFactories, so view models obtained through it pass through that
 * factory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class InjectedViewModelActivity2<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
  InjectedViewModelActivity2() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Guarded by the flag, so the casts run at most once per instance even if the listener
        // fires again.
        if (!injected) {
          injected = true;
          // The component interface declares no injection methods, so only the types are checked.
          PaymentHistoryActivity_GeneratedInjector component = (PaymentHistoryActivity_GeneratedInjector) generatedComponent();
          PaymentHistoryActivity activity = (PaymentHistoryActivity) InjectedViewModelActivity2.this;
        }
      }
    });
  }

  // Null until the first getComponentManager call; volatile so a thread that skips the lock still
  // sees a fully constructed manager.
  private volatile ComponentManager componentManager;

  private final Object componentLock = new Object();

  boolean injected = false;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Done after super.onCreate, so the superclass setup (and the context listener above) has
    // already run.
    getComponentManager().inject();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ComponentHolder componentHolder = getComponentManager().componentHolder;
    // The holder can be null, so the reference is cleared only when one exists; this keeps the
    // holder from pointing at the destroyed activity.
    if (componentHolder != null) {
      componentHolder.activity = null;
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private ComponentManager getComponentManager() {
    // Double-checked locking: the unlocked check makes later calls cheap, and the check under
    // componentLock ensures that racing threads build only one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to ViewModelFactories.createFactory together with this
    // activity, and its result becomes the default ViewModelProvider factory.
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
  public void attachBaseContext(Context context) {
    super.attachBaseContext(context);
  }
}
