/*
 * Hilt base fragment for DomeMyTradeListPage2Fragment: on first attach it wraps the host context
 * through a lazily built ComponentManager, then casts the generated component to Page2Callback and
 * injects this fragment. getContext and the cloned layout inflater both hand out that wrapper. The
 * two onAttach overloads share componentContext and injected, so wrapping and injection each
 * happen at most once per instance.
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
import net.dravonix.ssmarket.feature.dome.trade.presentation.page2.DomeMyTradeListPage2Fragment;

/**
 * A convenience base Fragment injected with Hilt that provides support for the viewmodel {@link
 * androidx.lifecycle.ViewModelProvider.Factory} implementation.
 */
public abstract class HiltPage2Fragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
  private volatile ComponentManager componentManager;

  private ContextWrapper componentContext;

  private boolean contextFix = false;

  private final Object componentLock = new Object();

  /**
   * Set before Page2Callback.inject runs, so whichever onAttach overload arrives second skips
   * injection.
   */
  private boolean injected = false;

  public HiltPage2Fragment() {
  }

  @Override
  public void onAttach(Context context) {
    // The superclass call may already have run onAttach(Activity) for a hosted fragment, in which
    // case both checks below find their work done.
    super.onAttach(context);
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      contextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    if (!injected) {
      injected = true;
      ((Page2Callback) generatedComponent()).inject((DomeMyTradeListPage2Fragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean check;
    if (componentContext == null) {
      check = true;
    } else {
      // Compares the activity behind the existing wrapper with the new one by identity; a mismatch
      // throws.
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
      ((Page2Callback) generatedComponent()).inject((DomeMyTradeListPage2Fragment) this);
    }
  }

  @Override
  public Context getContext() {
    // A missing base context yields null unless the fix flag is set.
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
    // Inflation goes through a clone bound to the createInflaterContext result, not the superclass
    // inflater.
    return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private ComponentManager componentManager() {
    if (componentManager == null) {
      // Locked recheck so concurrent first calls still assign only one ComponentManager.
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
    // Wraps, rather than replaces, the superclass default factory.
    return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
