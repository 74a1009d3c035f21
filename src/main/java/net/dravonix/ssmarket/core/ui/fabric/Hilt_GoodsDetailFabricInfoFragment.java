package net.dravonix.ssmarket.core.ui.fabric;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

import x.BaseFragment;
import x.Un;
import x.WH;
import x.bjB;
import x.bjK;
import x.bjN;
import x.bjp;
import x.bjx;

/**
 * Injection base for the fabric info fragment, following the same attach and context rules as the
 * ad fragments.
 */
public abstract class Hilt_GoodsDetailFabricInfoFragment<VB extends WH, VM extends BaseViewModel> extends BaseFragment<VB, VM>
    implements bjK {

  private ContextWrapper componentContext;

  private volatile bjB componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  public bjN componentManager() {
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
    // Reattaching is valid only for the same activity, which keeps a retained fragment out.
    boolean valid =
        componentContext == null || bjB.Ed25519KeyFormat(componentContext) == activity;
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
      // Built only on the first attach; the component context stays fixed after that.
      componentContext = bjB.aEa_(super.getContext(), this);
      disableGetContextFix = bjp.updateDrmInitData(super.getContext());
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
    return inflater.cloneInContext(bjB.aEb_(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected bjB createComponentManager() {
    return new bjB(this);
  }

  public final bjB getComponentManager() {
    // Double-checked creation of the manager under componentManagerLock.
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
    // Injection runs once for each fragment instance.
    if (!injected) {
      injected = true;
      ((GoodsDetailFabricInfoFragment_GeneratedInjector) generatedComponent()).injectGoodsDetailFabricInfoFragment((GoodsDetailFabricInfoFragment) this);
    }
  }

  @Override
  public Un.c getDefaultViewModelProviderFactory() {
    return bjx.updateDrmInitData(this,
        super.getDefaultViewModelProviderFactory());
  }
}
