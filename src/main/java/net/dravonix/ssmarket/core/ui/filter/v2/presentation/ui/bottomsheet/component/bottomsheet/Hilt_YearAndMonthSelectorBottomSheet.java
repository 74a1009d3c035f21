/*
 * Attaches YearAndMonthSelectorBottomSheet to a Hilt fragment component and injects it during
 * attach. On attach, initializeComponentContext wraps the fragment's context once through
 * FragmentComponentManager. inject then fetches the component from the lazily built component
 * manager and calls injectYearAndMonthSelectorBottomSheet on it, at most once per instance.
 * getContext returns that same wrapped context, the layout inflater is cloned into a
 * fragment-wrapped context, and the default ViewModel factory is wrapped by
 * DefaultViewModelFactories.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

import net.dravonix.ssmarket.core.ui.bottomsheet.BaseComposeBottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_YearAndMonthSelectorBottomSheet<VM extends BaseViewModel> extends BaseComposeBottomSheetDialogFragment<VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Declared volatile so that the double-checked creation in componentManagerInternal publishes a
   * fully built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps a second onAttach call from injecting the fragment again.
   */
  private boolean injected = false;

  /**
   * Read once, at the same time componentContext is created. When true, getContext returns the
   * wrapper even after the base fragment's context is gone.
   */
  private boolean disableGetContextFix;

  @Override
  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A wrapper built for one activity cannot be reused with a different one. The check passes on
    // the first attach, when no wrapper exists yet, and on a reattach to the same activity.
    if (!(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity)) {
      throw new IllegalStateException(String.format(
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained."));
    }
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null like the base fragment, unless the fix flag is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this fragment receive a context wrapped with this fragment, not the
    // plain inflater's context.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, /* fragment= */ this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second null check inside the lock stops two threads that both saw null from each
          // creating a manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call. Both casts require the component to implement
      // YearAndMonthSelectorBottomSheet_GeneratedInjector and this object to be a
      // YearAndMonthSelectorBottomSheet, otherwise ClassCastException is thrown.
      injected = true;
      ((YearAndMonthSelectorBottomSheet_GeneratedInjector) generatedComponent()).injectYearAndMonthSelectorBottomSheet((YearAndMonthSelectorBottomSheet)this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base fragment's default factory is passed in as the delegate that the returned factory
    // wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
