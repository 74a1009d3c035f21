/*
 * Base fragment that attaches a Hilt component to a ViewModel-backed fragment. One
 * ComponentManager is created lazily per instance, and the attach context is wrapped by
 * ComponentManager for getContext and layout inflation. The default ViewModel factory goes through
 * ViewModelFactories. Both onAttach overloads build the wrapper once and run the injection step
 * only on the first attach.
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

public abstract class HiltViewModelFragment<VM extends BaseViewModel> extends BaseFragment2<VM> implements 
        GeneratedComponentManager<Object> {
  public HiltViewModelFragment() {
    this.contextWrapper = null;
    this.hasContext = false;
    this.componentLock = new Object();
    this.injected = false;
  }

  // Generated Component holder class.
  private volatile ComponentManager componentManager;

  /**
   * Built on the first attach or getContext and reused afterwards; onAttach(Activity) checks later
   * activities against it.
   */
  private ContextWrapper contextWrapper;

  /**
   * When false and the fragment has no base context, getContext returns null instead of building a
   * wrapper.
   */
  private boolean hasContext;

  private final Object componentLock;

  /**
   * Keeps the injection step to a single run even if onAttach is called again.
   */
  private boolean injected;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    if (!injected) {
      injected = true;
      // The component interface declares no members, so only the type checks remain.
      ComponentGenerated component = (ComponentGenerated) this.generatedComponent();
      // This cast throws ClassCastException for any subclass other than DomeHomeTaxFragment.
      DomeHomeTaxFragment fragment = (DomeHomeTaxFragment) this;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching to a different activity fails here instead of keeping a wrapper tied to the
    // earlier one.
    if (contextWrapper != null && ComponentManager.getActivity(contextWrapper) != activity) {
      throw new IllegalStateException(String.format(
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[]{}));
    }

    if (contextWrapper == null) {
      contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    if (!injected) {
      injected = true;
      // The component interface declares no members, so only the type checks remain.
      ComponentGenerated component = (ComponentGenerated) this.generatedComponent();
      DomeHomeTaxFragment fragment = (DomeHomeTaxFragment) this;
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of the parent inflater bound to ComponentManager's inflater context; the
    // parent inflater itself is left as is.
    return cloneInContext.cloneInContext(ComponentManager.createInflaterContext(cloneInContext, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private ComponentManager getComponentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // inner check stops two threads from each creating a manager.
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
    return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
