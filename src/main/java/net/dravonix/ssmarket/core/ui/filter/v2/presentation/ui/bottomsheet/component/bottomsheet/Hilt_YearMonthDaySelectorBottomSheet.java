/*
 * Base class that connects YearMonthDaySelectorBottomSheet to Hilt. Attaching wraps the host
 * context in a ContextWrapper bound to this fragment, then runs injection once through
 * YearMonthDaySelectorBottomSheet_GeneratedInjector. From then on, getContext, the inflater and
 * the default view-model factory all resolve through the fragment's component. The component
 * manager is built lazily under a lock, while the context wrapper is created once and reused.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseComposeBottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_YearMonthDaySelectorBottomSheet<VM extends BaseViewModel> extends BaseComposeBottomSheetDialogFragment<VM> implements GeneratedComponentManagerHolder {
  @Override
  public Context getContext() {
    return _getContext();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is prepared first, so injected code that calls getContext sees the
    // component-aware context.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment re-attached to another activity would keep a stale component context.
    boolean isAssociatedCorrectly = (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity);
    // The check passes when nothing is attached yet or when the activity is unchanged. A retained
    // fragment moved to a new activity fails here.
    if (!isAssociatedCorrectly) {
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
    }
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Guards a one-time setup. Once the wrapper exists it is never rebuilt, which is why the
    // overload above rejects a different activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private Context _getContext() {
    // Mirrors a plain fragment, which returns null once detached. Setting the flag skips this and
    // hands back the stored wrapper.
    if(super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inner = super.onGetLayoutInflater(savedInstanceState);
    // Gives inflated views a context that leads back to this fragment's component.
    return inner.cloneInContext(FragmentComponentManager.createContextWrapper(inner, this));
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The volatile read avoids locking once the manager exists. Rechecking inside the lock keeps
    // racing first callers from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile, so the unlocked read above sees a manager that another thread assigned while holding
   * the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before the injector runs, so any later inject call returns at once.
   */
  private boolean injected;

  protected void inject() {
    // Both onAttach overloads call inject for the same attach, because Fragment.onAttach(Context)
    // calls onAttach(Activity). Without this flag, the fragment would be injected twice.
    if (!injected) {
      injected = true;
      ((YearMonthDaySelectorBottomSheet_GeneratedInjector) generatedComponent()).injectYearMonthDaySelectorBottomSheet((YearMonthDaySelectorBottomSheet) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models get their dependencies through this factory, and all other view models go
    // to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
