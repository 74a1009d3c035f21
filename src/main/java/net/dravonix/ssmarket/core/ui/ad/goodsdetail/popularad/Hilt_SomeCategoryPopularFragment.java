package net.dravonix.ssmarket.core.ui.ad.goodsdetail.popularad;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

import x.Un;
import x.WH;
import x.bjB;
import x.bjK;
import x.bjN;
import x.bjp;
import x.bjx;

/**
 * Hilt base for SomeCategoryPopularFragment: it supplies a component-aware context and inflater
 * and injects once on attach.
 */
public abstract class Hilt_SomeCategoryPopularFragment<VB extends WH, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements bjK {
  private ContextWrapper componentContext;

  /**
   * volatile so the double-checked lazy creation in requireComponentManager publishes a fully
   * built manager.
   */
  private volatile bjB componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Guards against injecting twice, because both onAttach overloads call inject.
   */
  private boolean injected = false;

  public bjN componentManager() {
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
    // A fragment reattached to a different activity would keep objects injected for the old one,
    // so that case is refused.
    if (wrappedActivity != null && bjB.Ed25519KeyFormat(wrappedActivity) != activity) {
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
    }

    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Built once; later attaches reuse the same wrapper, which lets the check above compare
    // activities.
    if (componentContext == null) {
      componentContext = bjB.aEa_(super.getContext(), this);
      disableGetContextFix = bjp.updateDrmInitData(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, this returns null just as the platform getContext does, unless the flag
    // computed at init says otherwise.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapped context lets inflated views reach the fragment's
    // component.
    return inflater.cloneInContext(bjB.aEb_(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return requireComponentManager().generatedComponent();
  }

  protected bjB createComponentManager() {
    return new bjB(this);
  }

  public final bjB requireComponentManager() {
    // Double-checked locking: the unsynchronized read is the fast path, and the second check stops
    // two threads both creating a manager.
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
    // Set before injecting, so a reentrant call does nothing.
    if (!injected) {
      injected = true;
      ((SomeCategoryPopularFragment_GeneratedInjector) generatedComponent()).injectSomeCategoryPopularFragment((SomeCategoryPopularFragment) this);
    }
  }

  @Override
  public Un.c getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt-bound view models are resolved first.
    return bjx.updateDrmInitData(this, super.getDefaultViewModelProviderFactory());
  }
}
