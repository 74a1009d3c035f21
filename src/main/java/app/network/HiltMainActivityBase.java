/*
 * Abstract activity base that performs Hilt injection for SomeSearchMainActivity through
 * SearchMainInjector. Injection runs once, from a context-available listener added in the
 * constructor, using a component that a lazily created ActivityComponentManager supplies. onCreate
 * initializes the manager after the superclass. onDestroy nulls the holder's state, and ViewModel
 * creation goes through a factory wrapped around the superclass default.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchMainActivity;

public abstract class HiltMainActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
  // The lazy instantiated component manager, which instantiates and initializes the shared
  // component across all owners.
  private volatile ActivityComponentManager componentManager;

  // Lock used to synchronize creation of the component.
  private final Object componentLock;

  // Flag that indicates if we have injected the component already.
  boolean injected;

  public HiltMainActivityBase() {
    super();
    componentLock = new Object();
    injected = false;
    // Hooks injection to the first point at which a context exists, before any injected member is
    // needed.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The flag prevents a second injection if the listener is called more than once.
        if (!injected) {
          // The following cast needs the component to be a SearchMainInjector and this object a
          // SomeSearchMainActivity; otherwise it throws ClassCastException.
          injected = true;
          ((SearchMainInjector) generatedComponent()).inject((SomeSearchMainActivity) HiltMainActivityBase.this);
        }
      }
    });
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // The manager is initialized only after super.onCreate has completed.
    componentManager().initialize();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null-checked because a holder may not exist; clearing state releases what it held once the
    // activity is destroyed.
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
    // The unlocked check is the fast path; the check repeated under componentLock guarantees a
    // single manager per instance.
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
    // ViewModels built through this factory can draw on the activity's component, with the
    // superclass factory as the base.
    return ViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Pure delegation; these overrides add no behavior of their own.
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
