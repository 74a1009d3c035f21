/*
 * Hooks a BaseBindingFragment2 subclass into Hilt: on attach it builds a ContextWrapper around the
 * host context once, then injects itself once through a lazily created FragmentComponentManager.
 * getContext and the cloned layout inflater hand out that wrapper, and the default ViewModel
 * factory comes from DefaultViewModelFactories. Both attach paths set up the wrapper before
 * calling inject.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.vedioad;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

import app.network.BaseBindingFragment2;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SomeGoodsDetailVideoAdFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM>
    implements GeneratedComponentManagerHolder {

  /**
   * Built on first attach and then kept; onAttach(Activity) compares it with each new activity.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the lock-free read in getComponentManager sees a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when onAttach runs more than once.
   */
  private boolean injected = false;

  /**
   * Read only when the wrapper is built, so it stays false before the first attach.
   */
  private boolean disableGetContextFix;

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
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
    // A reattach is accepted only to the same activity; moving from activity A to activity B fails
    // here.
    boolean valid =
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
    if (!valid) {
      throw new IllegalStateException(String.format(
          "onAttach called multiple times with different Context! "
              + "Hilt Fragments should not be retained.", new Object[0]));
    }
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, return null unless the context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone makes inflated views see a context tied to this fragment rather than the base one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock keeps two racing threads from building two managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set first; the casts throw ClassCastException if the component lacks the
      // injector or this is not a SomeGoodsDetailVideoAdFragment.
      injected = true;
      ((SomeGoodsDetailVideoAdFragment_GeneratedInjector) generatedComponent()).injectSomeGoodsDetailVideoAdFragment((SomeGoodsDetailVideoAdFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
