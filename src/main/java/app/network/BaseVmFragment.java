/*
 * Fragment base that wraps its context for component lookup, lazily builds a ComponentManager, and
 * marks itself injected on first attach. Both onAttach overloads and getContext create the wrapper
 * on demand, so whichever runs first sets contextWrapper and usesContextWrapper, and later calls
 * reuse them. The layout inflater and the view model factory are built around this same component
 * setup.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseVmFragment<VM extends BaseViewModel> extends BaseFragment2<VM>
    implements ComponentMarker19, GeneratedComponentManager<Object> {

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built only once; the flag records, from the unwrapped host context, whether
    // the Hilt get-context fix is disabled.
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
      usesContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    if (!injected) {
      injected = true;
      ComponentMarker13 injector = (ComponentMarker13) this.generatedComponent();
      StoreOrderListFragment fragment = (StoreOrderListFragment) this;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper built for one activity must not be reused with another, so if the activity found
    // in the existing wrapper differs from the new one, attaching throws instead.
    if (!(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity)) {
      throw new IllegalStateException(String.format(
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          new Object[0]));
    }
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
      usesContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    if (!injected) {
      injected = true;
      ComponentMarker13 injector = (ComponentMarker13) this.generatedComponent();
      StoreOrderListFragment fragment = (StoreOrderListFragment) this;
    }
  }

  @Override
  public Context getContext() {
    // With no host context and usesContextWrapper false, null is returned; when usesContextWrapper
    // is true the wrapper is returned, and is created here if none exists yet.
    if (super.getContext() == null && !usesContextWrapper) {
      return null;
    }
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
      usesContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    return contextWrapper;
  }

  private ContextWrapper contextWrapper;

  private boolean usesContextWrapper = false;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater is cloned with a context built from the original inflater and this fragment, so
    // inflated views get that derived context in place of the original.
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater
        .cloneInContext(ComponentManager.createInflaterContext(localInflater, this));
  }

  private final Object lock = new Object();

  private volatile ComponentManager componentManager;

  /**
   * Returns the generated component of the lazily created component manager.
   */
  @Override
  public final Object generatedComponent() { return componentManager().generatedComponent();
  }

  private ComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  private boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forFragment(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
