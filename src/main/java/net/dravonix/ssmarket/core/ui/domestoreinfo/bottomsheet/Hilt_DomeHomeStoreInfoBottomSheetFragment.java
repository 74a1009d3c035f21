/*
 * Base class that adds dependency injection to the store-info bottom sheet fragment. On attach it
 * builds a wrapped component context and then injects the fragment once through the generated
 * component. getContext and the layout inflater are routed through that wrapper. The component
 * manager is created lazily under a lock and shared by generatedComponent and inject. The default
 * ViewModel factory is also replaced through ViewModelFactories.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseBottomSheetDialogFragment;

import app.network.ComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import app.network.ViewModelFactories;

public abstract class Hilt_DomeHomeStoreInfoBottomSheetFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManager<Object> {
  // Generated component holder.
  private volatile ComponentManager componentManager;

  // Used to create this component.
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that repeated onAttach calls, from either overload, inject only once.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return getComponentManagerInternal();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is created before inject, so getContext already returns it while injection runs.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check that the ContextWrapper, if any, belongs to the given activity.
    ContextWrapper wrapper = componentContext;
    // A null wrapper means this is the first attach; otherwise the stored wrapper must unwrap to
    // this same activity.
    boolean isValidContext = (wrapper == null || ComponentManager.unwrapContext(wrapper) == activity);
    if (!isValidContext) {
      throw new IllegalStateException("onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
    }

    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built only once, so later attaches reuse the first wrapper, which is why the Activity
      // overload rejects a different activity.
      componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // super.getContext() is null before attach and after detach, and then null is returned unless
    // the fix is disabled. disableGetContextFix starts false, so a fragment that was never
    // attached always gets null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    localInflater = localInflater.cloneInContext(ComponentManager.createLayoutInflater(localInflater, this));
    return localInflater;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManagerInternal().generatedComponent();
  }

  protected ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  public final ComponentManager getComponentManagerInternal() {
    if (componentManager == null) {
      // Double-checked locking: the volatile read skips the lock once the field is set, and the
      // re-check inside the lock keeps two threads from each creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Casts the component to the injector interface and this to the concrete fragment, so it throws
   * ClassCastException if any other subclass reaches here.
   */
  protected void inject() {
    if (!injected) {
      // Marked before injecting so that it runs only once.
      injected = true;
      ((DomeHomeStoreInfoBottomSheetFragment_GeneratedInjector) generatedComponent()).injectDomeHomeStoreInfoBottomSheetFragment(
          (DomeHomeStoreInfoBottomSheetFragment) this
      );
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this fragment and the superclass's default factory to ViewModelFactories; whatever
    // that returns becomes the fragment's default ViewModel factory.
    return ViewModelFactories.createViewModelFactory(/*creator=*/this, super.getDefaultViewModelProviderFactory());
  }
}
