/*
 * Base fragment that wires dependency injection into SomeCategoryPopularFragment. On attach it
 * wraps the host context and then injects the fragment once through its component. The component
 * manager is created lazily and then shared. getContext, the layout inflater and the default
 * ViewModel factory all go through the wrapped context or the component, so injected objects and
 * ViewModels resolve from it.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.popularad;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.network.BaseBindingFragment2;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SomeCategoryPopularFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Set on the first attach and never replaced afterward; onAttach(Activity) compares against it
   * to detect reattachment to a different activity.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so the double-checked initialization in requireComponentManager makes the fully built
   * manager visible to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Guards inject so that repeated onAttach calls inject the fragment only once.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return requireComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedActivity = componentContext;
    // Throws when the fragment is attached to an activity other than the one componentContext was
    // built from, because that wrapper is never rebuilt.
    if (wrappedActivity != null && FragmentComponentManager.findActivity(wrappedActivity) != activity) {
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
    }

    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Recorded together with the wrapper and read by getContext to decide whether a detached
      // fragment reports null.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached and the fix is enabled, returns null as a plain fragment
    // would, instead of handing out the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component-aware wrapper, so views inflated by this fragment see
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return requireComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager requireComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before injecting, so a throw during injection still leaves it true and later
    // attaches skip injection.
    if (!injected) {
      injected = true;
      ((SomeCategoryPopularFragment_GeneratedInjector) generatedComponent()).injectSomeCategoryPopularFragment((SomeCategoryPopularFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
