package net.dravonix.ssmarket.core.ui.ad.goodsdetail.vedioad;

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
 * Same injection base as the search listing fragment, with the video ad fragment as its target.
 */
public abstract class Hilt_SomeGoodsDetailVideoAdFragment<VB extends WH, VM extends BaseViewModel> extends BaseFragment<VB, VM>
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
    // Rejects a reattach to a different activity; the first attach always passes because the
    // wrapper is still null.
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
      // The wrapper is created once and then reused across later attaches.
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
    // Volatile read plus lock make sure only one manager is created across threads.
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
    // The flag makes injection happen only once, even when both onAttach overloads run.
    if (!injected) {
      injected = true;
      ((SomeGoodsDetailVideoAdFragment_GeneratedInjector) generatedComponent()).injectSomeGoodsDetailVideoAdFragment((SomeGoodsDetailVideoAdFragment) this);
    }
  }

  @Override
  public Un.c getDefaultViewModelProviderFactory() {
    return bjx.updateDrmInitData(this,
        super.getDefaultViewModelProviderFactory());
  }
}
