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

/**
 * Hilt base for a fragment without view binding. It mirrors the binding variant, but casts to the
 * search-input injector and fragment.
 */
public abstract class HiltFragmentBase4<VM extends BaseViewModel> extends BaseFragment2<VM> implements GeneratedComponentManager<Object> {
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

  public HiltFragmentBase4() {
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
      // Created only on the first attach, so later attaches reuse the same wrapper.
      componentContext = ComponentManager.create(super.getContext(), this);
      contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    // Guards the component lookup and casts so they run once, whichever onAttach overload arrives
    // first.
    if (!injected) {
      injected = true;
      // Only the component and fragment types are checked here.
      SearchInputWhileTypingFragment_GeneratedInjector component = (SearchInputWhileTypingFragment_GeneratedInjector) generatedComponent();
      SearchInputWhileTypingFragment fragment = (SearchInputWhileTypingFragment) this;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper componentContext = this.componentContext;
    // True on the first attach, or when reattaching to the same activity instance.
    final boolean componentContextInitialized = componentContext == null || ComponentManager.getActivity(componentContext) == activity;
    if (!componentContextInitialized) {
      // A retained fragment moving to a new activity would keep a stale context, so this throws
      // instead.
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
      SearchInputWhileTypingFragment_GeneratedInjector component = (SearchInputWhileTypingFragment_GeneratedInjector) generatedComponent();
      SearchInputWhileTypingFragment fragment = (SearchInputWhileTypingFragment) this;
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
    // Inflated views then resolve dependencies through the component-backed context.
    return inflater.cloneInContext(ComponentManager.cloneInflater(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Lazy, thread-safe single creation: check, lock, then recheck the volatile field.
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
    // Lets Hilt provide this fragment's ViewModels, falling back to the default factory.
    return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }
}
