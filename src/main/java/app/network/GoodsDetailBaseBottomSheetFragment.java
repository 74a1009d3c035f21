/*
 * Base bottom-sheet fragment that hands out a component-aware Context. getContext and onAttach
 * lazily wrap the host context through ComponentManager, and onGetLayoutInflater clones the
 * inflater onto a wrapped context. generatedComponent comes from a ComponentManager built on first
 * use. An injected flag gates the injector lookup on attach, and a second attach from a different
 * activity is rejected.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseComposeBottomSheetDialogFragment;

public abstract class GoodsDetailBaseBottomSheetFragment<VM extends BaseViewModel> extends BaseComposeBottomSheetDialogFragment<VM> implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix when the wrapper is first built. When true, getContext keeps
   * returning the wrapper even after the fragment's own context becomes null.
   */
  private boolean contextFlag;

  private final Object componentLock = new Object();

  private volatile ComponentManager componentManager;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Null is returned only when there is no underlying context and the flag is false. Otherwise
    // the wrapper is built if needed and returned.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  private void initializeComponentContext() {
    // Only the first call wraps, so the wrapper and flag stay tied to the first context seen.
    // Later calls do nothing.
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
      contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment reattached to a different activity would still hold a wrapper around the old one,
    // so a mismatch throws IllegalStateException. The message has no format specifiers, so
    // String.format returns it unchanged.
    if (wrapper != null && ComponentManager.findActivity(wrapper) != activity) {
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          new Object[0]));
    }
    // The wrapper is built after the check, so the check only applies from the second attach on.
    initializeComponentContext();
    if (!injected) {
      injected = true;
      GoodsDetailBottomSheetInjector injector = (GoodsDetailBottomSheetInjector) this.generatedComponent();
      VideoBadgeGuideBottomSheet fragment = (VideoBadgeGuideBottomSheet) this;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      GoodsDetailBottomSheetInjector injector = (GoodsDetailBottomSheetInjector) this.generatedComponent();
      VideoBadgeGuideBottomSheet fragment = (VideoBadgeGuideBottomSheet) this;
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext yields an inflater whose inflated views see the wrapped context instead of
    // the plain host context.
    return inflater.cloneInContext(ComponentManager.wrapInflaterContext(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The same double-checked locking on a volatile field yields one ComponentManager per fragment,
   * built on first use.
   */
  private ComponentManager componentManager() {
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
    return ViewModelFactories.fragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
