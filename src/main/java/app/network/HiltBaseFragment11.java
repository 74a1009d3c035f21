/*
 * Abstract fragment base that supplies a generated component and injects a SomeTrendFragment the
 * first time it is attached. Whichever of onAttach or getContext runs first creates the component
 * context wrapper, and later calls reuse it. The injected flag keeps bind from running more than
 * once per instance. The component manager is built once, and generatedComponent depends on it.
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
import net.dravonix.ssmarket.feature.some.trend.presentation.SomeTrendFragment;

public abstract class HiltBaseFragment11<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {

    private ContextWrapper componentContext;

    private final Object componentLock = new Object();

    private volatile ComponentManager componentManager;

    private boolean contextValid = false;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            // Setting the flag before bind means a bind that throws is not retried on a later
            // attach. The cast below means bind only works when this instance is a
            // SomeTrendFragment.
            this.injected = true;
            ((TrendFragmentCallback) generatedComponent()).bind((SomeTrendFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Attaching is allowed when no wrapper exists yet, or when the wrapper's activity is the
        // same instance as the one passed. A different activity falls through to the exception.
        boolean z = contextWrapper == null || ComponentManager.getActivity(contextWrapper) == activity;
        Object[] objArr = new Object[0];
        if (z) {
            if (this.componentContext == null) {
                this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
                this.contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
            if (!this.injected) {
                this.injected = true;
                ((TrendFragmentCallback) generatedComponent()).bind((SomeTrendFragment) this);
            }
            return;
        }
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
    }

    @Override
    public Context getContext() {
        // Before any wrapper is created, contextValid is still false, so a detached fragment
        // returns null. Once a wrapper exists, it is returned even if the base context has since
        // become null.
        if (super.getContext() == null && !this.contextValid) {
            return null;
        }
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned rather than changed, so this fragment's views are inflated with
        // the context ComponentManager supplies while the base inflater keeps its own.
        return onGetLayoutInflater.cloneInContext(ComponentManager.createLayoutInflater(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Every call goes through componentManager(), so all callers share a single manager per
        // fragment.
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    private ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed to ViewModelFactories.wrap, and the wrapped factory is
        // returned in its place.
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
