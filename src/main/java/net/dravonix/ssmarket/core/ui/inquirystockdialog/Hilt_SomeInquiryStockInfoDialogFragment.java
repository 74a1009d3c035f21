package net.dravonix.ssmarket.core.ui.inquirystockdialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import x.avF;
import x.avK;
import x.avS;
import x.awd;
import x.awf;

public abstract class Hilt_SomeInquiryStockInfoDialogFragment extends DialogFragment implements awd {
  /** Wraps the fragment's context so that injection uses this fragment's component. */
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();
  private volatile avS componentManager;
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_SomeInquiryStockInfoDialogFragment() {
    super();
  }

  Hilt_SomeInquiryStockInfoDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public awf componentManager() {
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
    if (componentContext != null && avS.asBinder(componentContext) != activity) {
      throw new IllegalStateException(String.format(
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          new Object[0]));
    }

    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = avS.onTransact(super.getContext(), /* fragment */ this);
      disableGetContextFix = avF.RemoteActionCompatParcelizer(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return superLayoutInflater.cloneInContext(avS.asInterface(superLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected avS createComponentManager() {
    return new avS(this);
  }

  public final avS getComponentManager() {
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
    if (!injected) {
      injected = true;
      ((SomeInquiryStockInfoDialogFragment_GeneratedInjector) generatedComponent()).injectSomeInquiryStockInfoDialogFragment((SomeInquiryStockInfoDialogFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return avK.onTransact(this, super.getDefaultViewModelProviderFactory());
  }
}
