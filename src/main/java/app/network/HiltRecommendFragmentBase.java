/*
 * Adds dependency-injection plumbing for SomeRecommendStoreFragment on top of
 * BaseBindingFragment2. The first attach wraps the base context through ComponentManager and then
 * injects this instance through the generated component cast to RecommendInjector. A flag makes
 * sure that happens only once. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory hand out the wrapped context, a cloned inflater and a wrapped
 * view-model factory. The component manager is built lazily under a private lock.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore.SomeRecommendStoreFragment;

public abstract class HiltRecommendFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
  /**
   * Created on the first attach or getContext and kept afterward. It is also compared with the
   * activity passed to onAttach(Activity).
   */
  private ContextWrapper componentContext;

  /**
   * When FragmentGetContextFix reports the fix disabled, this stays true and getContext returns
   * the wrapper even after super.getContext() is null.
   */
  private boolean isWrapperContext = false;

  /**
   * Volatile so that readers outside the lock in componentManager() see either null or a fully
   * constructed manager.
   */
  private volatile ComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Guards the injection shared by both onAttach overloads. It is set before inject runs, so a
   * second attach never injects again.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (componentContext == null) {
      this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      this.isWrapperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the generated component does not implement RecommendInjector,
      // or on the next line if this is not a SomeRecommendStoreFragment.
      RecommendInjector contextWrapper = (RecommendInjector) this.generatedComponent();
      contextWrapper.inject((SomeRecommendStoreFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // True when nothing is wrapped yet or when the wrapper belongs to this same activity. Any
    // other activity means the fragment outlived its first host, so it throws.
    boolean condition = componentContext == null || ComponentManager.findActivity(componentContext) == activity;
    // With no format specifiers in the message, String.format leaves it as written.
    if (!condition) throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
    if (this.componentContext == null) {
      this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      this.isWrapperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    if (!injected) {
      injected = true;
      RecommendInjector contextWrapper = (RecommendInjector) this.generatedComponent();
      contextWrapper.inject((SomeRecommendStoreFragment) this);
    }
  }

  @Override
  public Context getContext() {
    Context baseContext = super.getContext();
    // Returns null for a null base context unless the fix-disabled flag is set. Otherwise it
    // builds the wrapper if needed and returns it.
    if (baseContext == null) {
      if (!this.isWrapperContext) return null;
    }
    if (this.componentContext == null) {
      this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      this.isWrapperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    return this.componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater originalInflater = super.onGetLayoutInflater(savedInstanceState);
    Context wrappedContext = ComponentManager.createInflaterContext(originalInflater, this);
    // The inflater from super is left untouched. Only the clone is bound to the context from
    // createInflaterContext.
    LayoutInflater cloned = originalInflater.cloneInContext(wrappedContext);
    return cloned;
  }

  @Override
  public final Object generatedComponent() {
    ComponentManager manager = this.componentManager();
    Object component = manager.generatedComponent();
    return component;
  }

  private ComponentManager componentManager() {
    // The unsynchronized check avoids locking once the manager exists, and the re-check inside the
    // lock keeps the manager to a single instance.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          ComponentManager manager = new ComponentManager(this);
          componentManager = manager;
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    Fragment owner = this;
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    // Keeps the factory from super and wraps it through ViewModelFactories, with this fragment as
    // the owner.
    ViewModelProvider.Factory wrappedFactory = ViewModelFactories.wrapFactory(owner, superFactory);
    return wrappedFactory;
  }
}
