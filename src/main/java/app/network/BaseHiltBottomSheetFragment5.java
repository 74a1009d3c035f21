/*
 * Gives a bottom sheet a lazily created ComponentManager, hands out a wrapper around the host
 * context in place of the plain context, and clones the layout inflater against that manager. Both
 * onAttach overloads and getContext share the same build-once wrapper step, so whichever runs
 * first builds contextWrapper and reads the get-context flag. The injected flag limits the
 * attach-time component lookup to one run per instance. View models come from a factory wrapped
 * around the superclass default.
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
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseBottomSheetDialogFragment;

/**
 * A bottom sheet base that attaches the fragment to its generated component and wraps its context.
 */
public abstract class BaseHiltBottomSheetFragment5<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManager<Object> {

  /**
   * Volatile so that the double-checked lock in getComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;
  private ContextWrapper contextWrapper;
  /**
   * Starts false, so until a wrapper exists getContext returns null whenever the host context is
   * null. Once it is set true from the host, getContext returns the existing wrapper even after
   * the host context is gone.
   */
  private boolean disableGetContextFix = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    // The casts check that the generated component and this instance have the expected types. The
    // flag stops the check from repeating on a later attach.
    if (!injected) {
      injected = true;
      GeneratedComponentMarker6 component = (GeneratedComponentMarker6) generatedComponent();
      SortFilterBottomSheet dialogFragment = (SortFilterBottomSheet) this;
    }
  }

  /**
   * A wrapper already built over a different activity means the same instance is being attached to
   * a second host, which this overload rejects with IllegalStateException.
   */
  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (contextWrapper != null
        && ComponentManager.getBaseContext(contextWrapper) != activity) {
      throw new IllegalStateException(String.format(
          "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.", new Object[0]));
    }
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    if (!injected) {
      injected = true;
      GeneratedComponentMarker6 component = (GeneratedComponentMarker6) generatedComponent();
      SortFilterBottomSheet dialogFragment = (SortFilterBottomSheet) this;
    }
  }

  @Override
  public Context getContext() {
    if ((super.getContext() == null) && !disableGetContextFix) {
      return null;
    }
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    return contextWrapper;
  }

  /**
   * Views inflated through the returned inflater see the context that ComponentManager builds for
   * this fragment, not the plain host context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(ComponentManager.createLayoutInflaterContext(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * The unlocked read skips the monitor once the manager is built, and the second read under the
   * lock stops two threads from each creating a manager.
   */
  private ComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
