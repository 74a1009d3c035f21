/*
 * Abstract activity base that connects Hilt injection to SomeIntegratedSearchResultActivity. A
 * listener registered in the constructor injects the activity once, through
 * ResultActivityInjector, using the component from a lazily built ActivityComponentManager.
 * onCreate initializes that manager after the superclass runs, and onDestroy clears the component
 * holder's state. The default ViewModel factory is wrapped so view models come from the same
 * component.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.SomeIntegratedSearchResultActivity;

public abstract class HiltBindingActivity3<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
  // The lazy instantiated component manager, which instantiates and initializes the shared
  // component across all owners.
  private volatile ActivityComponentManager componentManager;

  // Lock used to synchronize creation of the component.
  private final Object componentLock;

  // Flag that indicates if we have injected the component already.
  boolean injected;

  public HiltBindingActivity3() {
    super();
    componentLock = new Object();
    injected = false;
    // Registered during construction, so injection is tied to the moment a context first becomes
    // available for this activity.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The flag limits injection to one run, even if the listener fires again.
        if (!injected) {
          // The next call fails with ClassCastException unless the component implements
          // ResultActivityInjector and this instance is a SomeIntegratedSearchResultActivity.
          injected = true;
          ((ResultActivityInjector) generatedComponent()).injectActivity((SomeIntegratedSearchResultActivity) HiltBindingActivity3.this);
        }
      }
    });
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Called after super.onCreate, so the manager is initialized once the activity itself has been
    // created.
    componentManager().initialize();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder can be null; its state is cleared only when a holder exists, which drops the
    // reference after destruction.
    ComponentHolder componentHolder = componentManager().componentHolder;
    if (componentHolder != null) {
      componentHolder.state = null;
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check inside it stops two threads from each creating a manager.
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
    // Wraps the superclass factory so that ViewModels can receive dependencies from this
    // activity's component.
    return ViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * This override and the three that follow only delegate to the superclass.
   */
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
