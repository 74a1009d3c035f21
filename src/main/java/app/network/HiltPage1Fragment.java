/*
 * Hilt base fragment for DomeMyTradeListPage1Fragment: on first attach it casts the generated
 * component to Page1Injector and injects this fragment, after wrapping the host context through a
 * lazily built ComponentManager. The wrapper is then returned by getContext and used to clone the
 * layout inflater. Both onAttach overloads share componentContext and injected, so wrapping and
 * injection each run at most once per instance.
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
import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.DomeMyTradeListPage1Fragment;

/**
 * A convenience base Fragment injected with Hilt that provides support for the viewmodel {@link
 * androidx.lifecycle.ViewModelProvider.Factory} implementation.
 */
public abstract class HiltPage1Fragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
  private volatile ComponentManager componentManager;

  private ContextWrapper componentContext;

  private boolean contextFix = false;

  private final Object componentLock = new Object();

  /**
   * Guards the single Page1Injector.inject call across both onAttach overloads; it is set before
   * inject runs.
   */
  private boolean injected = false;

  public HiltPage1Fragment() {
  }

  @Override
  public void onAttach(Context context) {
    // This super call can itself reach onAttach(Activity), which then wraps and injects first; the
    // null and flag checks below make the rest a no-op.
    super.onAttach(context);
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      contextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    if (!injected) {
      injected = true;
      ((Page1Injector) generatedComponent()).inject((DomeMyTradeListPage1Fragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean check;
    if (componentContext == null) {
      check = true;
    } else {
      // unwrapActivity must return the same activity instance; a retained fragment reattached
      // elsewhere throws below.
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
      ((Page1Injector) generatedComponent()).inject((DomeMyTradeListPage1Fragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while there is no base context and the fix flag is false.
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
    // The clone is bound to the context from createInflaterContext instead of the superclass
    // inflater's own.
    return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private ComponentManager componentManager() {
    // Unlocked read first, then a locked recheck, so at most one ComponentManager is ever
    // assigned.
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
