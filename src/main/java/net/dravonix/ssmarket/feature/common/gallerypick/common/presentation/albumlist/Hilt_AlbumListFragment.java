/*
 * Base for AlbumListFragment that sets up dependency injection when the fragment attaches. Both
 * onAttach overloads first wrap the host context in a component context, built once, and then call
 * inject. inject gets the component through componentManagerOrCreate and calls
 * injectAlbumListFragment, at most once per instance, as guarded by the injected flag. getContext
 * and onGetLayoutInflater return wrapped contexts, so lookups from views and code reach the same
 * component. The default ViewModel factory is routed through ViewModelFactories.asBinder.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.albumlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

import app.network.BaseBindingFragment2;
import app.network.ComponentManager;
import app.network.ViewModelFactories;

public abstract class Hilt_AlbumListFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  // Generated Component
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public ComponentManager componentManager() {
    return componentManagerOrCreate();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The wrapper must exist before inject, since the component lookup and later getContext calls
    // rely on it.
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Accepts a first attach, when no wrapper exists yet, or a re-attach to the same activity. A
    // different activity throws, because the wrapper built earlier is kept and would still point
    // at the first one.
    boolean componentContextHasExpectedParent = componentContext == null || ComponentManager.findActivity(componentContext) == activity;
    Object[] formatArgs = new Object[0];
    if (!componentContextHasExpectedParent) {
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
    }
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Runs once. Later calls keep the first wrapper and the first value of disableGetContextFix.
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null when the fragment has no host context, unless the fix is disabled. In that case
    // the existing wrapper, or one built from the null context, is returned.
    if (super.getContext() == null && !disableGetContextFix)
      return null; 
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The clone's context is a component wrapper, so views inflated for this fragment can reach
    // its component.
    return inflater.cloneInContext(ComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerOrCreate().generatedComponent();
  }

  protected ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  public final ComponentManager componentManagerOrCreate() {
    // The unlocked read of the volatile field skips the lock once a manager exists. The second
    // check inside the lock stops two threads from each creating a manager.
    if (componentManager == null)
      synchronized (componentManagerLock) {
        if (componentManager == null)
          componentManager = createComponentManager(); 
      }  
    return componentManager;
  }

  protected void inject() {
    // injected is set before the call, so a repeated onAttach, or both overloads running on one
    // attach, injects only once.
    if (!injected) {
      injected = true;
      ((AlbumListFragment_GeneratedInjector)generatedComponent()).injectAlbumListFragment((AlbumListFragment)this);
    } 
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.asBinder(this, super.getDefaultViewModelProviderFactory());
  }
}
