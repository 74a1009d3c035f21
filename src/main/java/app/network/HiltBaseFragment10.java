/*
 * Adds dependency-injection plumbing for SomeApprovalFragment on top of BaseBindingFragment2. On
 * the first attach it wraps the fragment's context through ComponentManager. It then casts the
 * lazily built generated component to ApprovalFragmentInjector and injects this instance, with a
 * flag limiting injection to once per instance. The context, the layout inflater and the default
 * view-model factory are each routed through ComponentManager or ViewModelFactories, so each
 * carries the component.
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
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.SomeApprovalFragment;

public abstract class HiltBaseFragment10<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
  /**
   * Built once, on the first attach or the first getContext call, then reused. onAttach(Activity)
   * checks its activity against the newly attached one.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is true,
   * getContext keeps returning the wrapper after the base context has become null.
   */
  private boolean isWrapperContext = false;

  /**
   * Volatile, so the double-checked creation in componentManager() hands a fully built manager to
   * other threads.
   */
  private volatile ComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Set before the injection call, so the two onAttach overloads together inject at most once. It
   * is never reset on detach.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (componentContext == null) {
      this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      this.isWrapperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    // The casts throw ClassCastException if the component does not implement
    // ApprovalFragmentInjector or if the attached subclass is not a SomeApprovalFragment.
    if (!injected) {
      injected = true;
      ((ApprovalFragmentInjector) this.generatedComponent()).injectFragment((SomeApprovalFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or when the wrapper's activity is the one now attached.
    // Attaching to a different activity throws instead of reusing the old component.
    boolean condition = componentContext == null || ComponentManager.findActivity(componentContext) == activity;
    final Object[] emptyArray = new Object[0];
    // The message has no format specifiers, so String.format returns it unchanged.
    if (!condition) throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", emptyArray));
    if (this.componentContext == null) {
      this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      this.isWrapperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    if (!injected) {
      injected = true;
      ((ApprovalFragmentInjector) this.generatedComponent()).injectFragment((SomeApprovalFragment) this);
    }
  }

  @Override
  public Context getContext() {
    Context baseContext = super.getContext();
    // With a null base context this returns null, unless the get-context fix is disabled. In that
    // case the wrapper is returned, and it is created first if absent.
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
    // The inflater from super is cloned rather than changed, so only the returned copy uses the
    // context from ComponentManager.createInflaterContext.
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
    // Double-checked locking: the first read skips the lock once a manager exists, and the second
    // check under the lock stops two threads from each creating one.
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
    // The factory from super is wrapped rather than replaced, with this fragment as the owner.
    ViewModelProvider.Factory wrappedFactory = ViewModelFactories.wrapFactory(owner, superFactory);
    return wrappedFactory;
  }
}
