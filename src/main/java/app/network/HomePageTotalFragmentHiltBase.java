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
import net.dravonix.ssmarket.feature.some.totalgoods.presentation.SomeHomePageTotalFragment;

/**
 * Hilt-enabled base fragment for the Home "total" page.
 *
 * <p>This base class provides the integration points between the
 * application's base binding fragment and Hilt's ComponentManager. It is
 * responsible for:
 * <ul>
 *   <li>Creating and caching the ComponentManager instance.</li>
 *   <li>Wrapping the fragment Context to provide access to injected
 *       dependencies.</li>
 *   <li>Invoking the injector (HomePageTotalFragmentInjector) when the
 *       fragment is attached so that its dependencies are
 *       populated.</li>
 * </ul>
 */
public abstract class HomePageTotalFragmentHiltBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked first check in componentManager() sees a fully built instance from
   * another thread.
   */
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second injection when both onAttach overloads run, or when the fragment is attached
   * again.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  /**
   * Lets getContext() keep returning the wrapper after the base context goes away, when the
   * wrapper was built from a fallback context.
   */
  private boolean contextWrapperSetFromFallback = false;

  /**
   * Lifecycle callback invoked when the fragment becomes attached to an
   * Activity. Creates the context wrapper when necessary and ensures
   * injection occurs once.
   *
   * @param activity the hosting Activity
   * @throws IllegalStateException if the fragment is attached again with a
   *     different Context
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A retained fragment re-attached to a different activity would keep objects injected for the
    // old one, so this case is rejected below.
    boolean unwrapped = (wrapper == null || ComponentManager.unwrap(wrapper) == activity);
    Object[] args = new Object[] {  };
    if (!unwrapped) {
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
    }
    if (contextWrapper == null) {
      // The wrapper is created only once, and later attaches reuse it.
      contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperSetFromFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    // Injection must run after super.onAttach, because the component needs the attached activity.
    if (!injected) {
      injected = true;
      ((HomePageTotalFragmentInjector) generatedComponent()).injectFragment((SomeHomePageTotalFragment) this);
    }
  }

  /**
   * Lifecycle callback invoked when the fragment is attached to a Context.
   *
   * <p>Also injects the fragment's fields (via the injector obtained from
   * the generated component) the first time it is called.</p>
   *
   * @param context the context to which the fragment is attached
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Same lazy wrapper setup as the Activity overload, because either overload may be the one
    // that runs.
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperSetFromFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    if (!injected) {
      injected = true;
      ((HomePageTotalFragmentInjector) generatedComponent()).injectFragment((SomeHomePageTotalFragment) this);
    }
  }

  /**
   * Returns the Context for this fragment. If the base Context is missing and
   * the fallback flag is not set, returns null. Otherwise, returns
   * the wrapped ContextWrapper.
   *
   * @return the wrapped context, or null when none is available
   */
  @Override
  public Context getContext() {
    // Returns null when the fragment is detached, unless the wrapper came from a fallback context.
    if (super.getContext() == null && !contextWrapperSetFromFallback) {
      return null;
    }
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperSetFromFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    return contextWrapper;
  }

  /**
   * Returns a LayoutInflater whose context is derived from this fragment's
   * component manager.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses the Hilt context, so views inflated here can reach injected
    // dependencies.
    return superInflater.cloneInContext(ComponentManager.createLayoutInflater(superInflater, this));
  }

  /**
   * Provides the generated Hilt component used for injection into this fragment.
   *
   * @return the generated component
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private ComponentManager componentManager() {
    // Double-checked locking: the lock is taken only on first use, so at most one ComponentManager
    // is ever built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Wraps the default ViewModelProvider.Factory with the Hilt-aware factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is still used for ViewModels that Hilt does not provide.
    return ViewModelFactories.getFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
