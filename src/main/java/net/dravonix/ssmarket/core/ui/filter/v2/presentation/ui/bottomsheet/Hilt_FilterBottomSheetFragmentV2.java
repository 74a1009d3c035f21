/*
 * Base class that wires Hilt injection into the lifecycle of FilterBottomSheetFragmentV2. On
 * attach it wraps the host context in a ContextWrapper tied to the fragment, then injects once
 * through FilterBottomSheetFragmentV2_GeneratedInjector. After that, getContext, the layout
 * inflater and the default view-model factory all go through the fragment's component, so views
 * and view models can reach its bindings. The component manager is created lazily under a lock and
 * shared by every caller, while the context wrapper is built once and kept for the fragment's
 * life.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseComposeBottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FilterBottomSheetFragmentV2<VM extends BaseViewModel> extends BaseComposeBottomSheetDialogFragment<VM> implements GeneratedComponentManagerHolder {
  @Override
  public Context getContext() {
    return _getContext();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs before inject, so getContext already returns the wrapper by the time dependencies
    // arrive.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment re-attached to another activity would keep a stale component context.
    boolean isAssociatedCorrectly = (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity);
    // Passes on the first attach, while componentContext is still null, or on a re-attach to the
    // same activity. Any other activity throws here.
    if (!isAssociatedCorrectly) {
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
    }
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag. Later calls keep both, which is
    // why a re-attach to another activity is rejected above.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private Context _getContext() {
    // After detach, super.getContext is null, so this returns null like a plain fragment. If the
    // flag is set, the old wrapper is returned instead.
    if(super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inner = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper so that views inflated by this fragment can also reach
    // its component.
    return inner.cloneInContext(FragmentComponentManager.createContextWrapper(inner, this));
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking. Once the field is set, the unlocked read skips the lock. The second
    // check inside the lock stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile, so a manager assigned under the lock is visible to threads that read the field
   * without it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a repeated or re-entrant inject does nothing.
   */
  private boolean injected;

  protected void inject() {
    // For one attach, Fragment.onAttach(Context) also calls onAttach(Activity), so both overloads
    // reach this point. The flag limits injection to a single run.
    if (!injected) {
      injected = true;
      ((FilterBottomSheetFragmentV2_GeneratedInjector) generatedComponent()).injectFilterBottomSheetFragmentV2((FilterBottomSheetFragmentV2) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that Hilt view models receive their dependencies, and other
    // view models fall back to that factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
