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

/**
 * Hilt base for a binding fragment: it supplies the fragment's component, a component-backed
 * context and inflater, and a Hilt-aware ViewModel factory.
 */
public abstract class HiltBindingFragment2<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
  // The lazy instantiated component manager, which instantiates and initializes the shared
  // component across all owners.
  private volatile ComponentManager componentManager;

  // Lock used to synchronize creation of the component.
  private final Object componentLock;

  // Flag that indicates if we should inject in onAttach.
  private boolean injected;

  // A cached ContextWrapper for DI that uses the injected component.
  private ContextWrapper componentContext;

  // A cached flag that indicates whether we should return a root ContextWrapper when calling
  // {@link getContext()}.
  private boolean contextFlag;

  public HiltBindingFragment2() {
    super();
    componentLock = new Object();
    injected = false;
    contextFlag = false;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Populate the componentContext and contextFlag fields on the first initialization.
    if (componentContext == null) {
      // Runs once per instance, so a later attach keeps the wrapper made for the first host
      // context.
      componentContext = ComponentManager.create(super.getContext(), this);
      contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    // The flag makes the component lookup and casts below run at most once, even if both onAttach
    // overloads are called.
    if (!injected) {
      injected = true;
      // Only the component and fragment types are checked here.
      FragmentComponent4 component = (FragmentComponent4) generatedComponent();
      IntegratedSearchGoodsFragment fragment = (IntegratedSearchGoodsFragment) this;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper componentContext = this.componentContext;
    // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be the
    // same instance as the new one.
    final boolean componentContextInitialized = componentContext == null || ComponentManager.getActivity(componentContext) == activity;
    if (!componentContextInitialized) {
      // Reattaching to a different activity would leave the cached context pointing at the old
      // one, so it fails fast instead.
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained."));
    }
    // Populate the componentContext and contextFlag fields on the first initialization.
    if (this.componentContext == null) {
      this.componentContext = ComponentManager.create(super.getContext(), this);
      contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    if (!injected) {
      injected = true;
      // Only the component and fragment types are checked here.
      FragmentComponent4 component = (FragmentComponent4) generatedComponent();
      IntegratedSearchGoodsFragment fragment = (IntegratedSearchGoodsFragment) this;
    }
  }

  @Override
  public Context getContext() {
    // Not attached yet and the flag is not set: there is no context to return.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    // Otherwise, lazily populate componentContext.
    if (componentContext == null) {
      componentContext = ComponentManager.create(super.getContext(), this);
      contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The clone makes views inflated by this fragment see the component-backed context rather than
    // the plain host context.
    return inflater.cloneInContext(ComponentManager.cloneInflater(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking. The field is volatile so other threads see a fully built manager, and
   * at most one is created per fragment.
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
    // Wraps the default factory so ViewModels created for this fragment can be supplied by Hilt.
    return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }
}
