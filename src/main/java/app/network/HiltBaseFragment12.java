/*
 * Fragment base that wires Hilt injection into the order list SSD fragment. On attach it wraps the
 * host context once, records whether the getContext fix is disabled, and injects at most once
 * through a generated component that is built lazily under a lock. getContext and
 * onGetLayoutInflater hand out the wrapped context so later lookups reach the component, and the
 * view model factory is routed through ViewModelFactories.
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

public abstract class HiltBaseFragment12<VM extends BaseViewModel> extends BaseFragment2<VM> implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  private volatile ComponentManager componentManager;

  /**
   * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper even after
   * the fragment's own context has become null.
   */
  private boolean wrapsContext = false;

  private final Object lock = new Object();

  /**
   * Guards the one-time injection so that attaching again does not repeat it.
   */
  private boolean injected = false;

  public void onAttach(Context context) {
    super.onAttach(context);
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
      wrapsContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    if (!injected) {
      injected = true;
      // the generated injector has no members to inject; only the casts remain
      ComponentMarker12 component = (ComponentMarker12)generatedComponent();
      SomeOrderListSSDFragment fragment = (SomeOrderListSSDFragment)this;
    }
  }

  public void onAttach(Activity activity) {
    super.onAttach(activity);
    int i = 0;
    // Allowed when nothing is wrapped yet, or when the wrapper unwraps to this same activity;
    // attaching to a different activity while an old wrapper remains throws.
    if (contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity)
      i = 1;
    Object[] args = new Object[0];
    if (i != 0) {
      if (contextWrapper == null) {
        contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
        wrapsContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      if (!injected) {
        injected = true;
        ComponentMarker12 component = (ComponentMarker12)generatedComponent();
        SomeOrderListSSDFragment fragment = (SomeOrderListSSDFragment)this;
      }
    } else {
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
    }
  }

  public Context getContext() {
    // Returns null only when the base context is null and the flag is false; otherwise it creates
    // the wrapper on first need and returns it.
    if (super.getContext() != null || wrapsContext) {
      if (contextWrapper == null) {
        contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
        wrapsContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      return contextWrapper;
    }
    return null;
  }

  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    return layoutInflater.cloneInContext(ComponentManager.wrapInflaterContext(layoutInflater, this));
  }

  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private ComponentManager componentManager() {
    // Double-checked: the volatile read skips locking once the manager is set, and the second
    // check under the lock stops two threads from each building a manager.
    if (componentManager == null)
      synchronized (lock) {
        if (componentManager == null)
          componentManager = new ComponentManager(this);
      }
    return componentManager;
  }

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
