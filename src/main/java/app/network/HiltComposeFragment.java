/*
 * Hilt base fragment for DomeMyTradeListFragment that wraps the host context through a lazily
 * built ComponentManager and serves that wrapper from getContext and from layout inflation. Both
 * onAttach overloads share componentContext and injected, so the wrapper and the component step
 * run at most once per instance, whichever overload runs first. The component step casts the
 * fragment, so a subclass that is not a DomeMyTradeListFragment fails with ClassCastException on
 * attach.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

/**
 * A convenience base Fragment injected with Hilt that provides support for the viewmodel {@link
 * androidx.lifecycle.ViewModelProvider.Factory} implementation.
 */
public abstract class HiltComposeFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
  /**
   * Built on first use by componentManager(); volatile so the unlocked read sees a fully
   * constructed manager.
   */
  private volatile ComponentManager componentManager;

  private ContextWrapper componentContext;

  /**
   * Result of FragmentGetContextFix for the base context; getContext reads it when the base
   * context is null.
   */
  private boolean contextFix = false;

  private final Object componentLock = new Object();

  private boolean injected = false;

  public HiltComposeFragment() {
  }

  @Override
  public void onAttach(Context context) {
    // androidx Fragment.onAttach(Context) also calls onAttach(Activity) when a host activity
    // exists, so the wrapper may already be set here.
    super.onAttach(context);
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      contextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    if (!injected) {
      injected = true;
      // component and instance are only cast; no members are injected
      UiMarker component = (UiMarker) generatedComponent();
      DomeMyTradeListFragment fragment = (DomeMyTradeListFragment) this;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean check;
    if (componentContext == null) {
      check = true;
    } else {
      // Attaching to another activity is rejected because the wrapper still points at the first
      // one.
      check = ComponentManager.unwrapActivity(componentContext) == activity;
    }
    if (!check) {
      throw new IllegalStateException(String.format(
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained."));
    }
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      contextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    if (!injected) {
      injected = true;
      // component and instance are only cast; no members are injected
      UiMarker component = (UiMarker) generatedComponent();
      DomeMyTradeListFragment fragment = (DomeMyTradeListFragment) this;
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, null is returned rather than a wrapper.
    if (super.getContext() == null && !contextFix) {
      return null;
    }
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      contextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private ComponentManager componentManager() {
    // Double-checked locking: the second null test under componentLock stops two threads from each
    // building a manager.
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
    return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
