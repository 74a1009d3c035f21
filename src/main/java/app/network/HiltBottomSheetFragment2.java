/*
 * Base bottom sheet fragment that ties a ViewBinding and BaseViewModel sheet to a Hilt component.
 * Attaching wraps the host context once and marks the fragment injected, and getContext and
 * onGetLayoutInflater then hand out that wrapped context so views and lookups see the component.
 * The component comes from a lazily created ComponentManager, and the view model factory is
 * wrapped so view models are built through it.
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

public abstract class HiltBottomSheetFragment2<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManager<Object> {
  // Wrapped context handed out by getContext().
  private ContextWrapper componentContext;

  /**
   * volatile so the double-checked locking in componentManager() publishes a fully built manager
   * to other threads.
   */
  private volatile ComponentManager componentManager;

  /**
   * Set from FragmentGetContextFix on the first wrap; when true, getContext still returns the
   * wrapper after the base context is gone.
   */
  private boolean usesFragmentContext = false;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injection so it runs once even though both onAttach overloads can run for one attach.
   */
  private boolean injected = false;

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    // The wrapper is made once; later attaches keep the first wrapped context.
    if (componentContext == null) {
      componentContext = ComponentManager.wrapContext(super.getContext(), this);
      usesFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    if (!injected) {
      injected = true;

      GeneratedComponentSource injector = (GeneratedComponentSource) generatedComponent();
      // This cast throws ClassCastException if a subclass does not implement ClickHandler, so
      // attaching such a sheet fails.
      ClickHandler clickableDict = (ClickHandler) this;

    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching to a different activity is not allowed.
    boolean shouldInject = !(componentContext != null && ComponentManager.unwrapActivity(componentContext) != activity);
    Object[] shouldInjectArr = new Object[0];
    if (!shouldInject) {
      // String.format gets an empty argument array, so the message is used exactly as written.
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.",shouldInjectArr));
    }
    if (componentContext == null) {
      componentContext = ComponentManager.wrapContext(super.getContext(), this);
      usesFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    if (!injected) {
      injected = true;

      GeneratedComponentSource injector = (GeneratedComponentSource) generatedComponent();
      ClickHandler clickableDict = (ClickHandler) this;

    }
  }

  /**
   * Returns the wrapped context, or {@code null} while the base context is missing and the
   * fragment context may not be used.
   */
  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null; with usesFragmentContext false this
    // returns null, otherwise it returns the stored wrapper.
    if (super.getContext() == null && !usesFragmentContext) {
      return null;
    }
    if (componentContext == null) {
      componentContext = ComponentManager.wrapContext(super.getContext(), this);
      usesFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    // Clone the inflater with a component-aware context.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(ComponentManager.wrapInflaterContext(layoutInflater, this));
  }

  /**
   * Returns the generated component used by this class.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Lazily creates the {@link ComponentManager} with double-checked locking.
   */
  private ComponentManager componentManager() {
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
    return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
  }
}
