/*
 * Base binding fragment that gives its views and callers a component-aware context and builds the
 * generated component on demand. Either onAttach overload wraps the base context once and then
 * runs a one-time type check that calls generatedComponent. getContext and onGetLayoutInflater
 * expose that wrapper, and the default view-model factory goes through ViewModelFactories.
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

public abstract class BaseHiltFragment2<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach and then reused, so every later getContext call returns this
     * same wrapper.
     */
    private ContextWrapper contextWrapper;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so that the double-checked creation in componentManager() hands a fully built
     * instance to other threads.
     */
    private volatile ComponentManager componentManager = null;
    /**
     * Set before the check runs, so a second attach by either overload skips it.
     */
    private boolean injected = false;
    /**
     * When true, getContext still returns the wrapper after the base context has become null.
     */
    private boolean hiltContext = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Checks that the component and this fragment have the expected types.
            BaseFragmentEntryPoint entryPoint = (BaseFragmentEntryPoint) generatedComponent();
            SinsangTalkListFragment target = (SinsangTalkListFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper currentWrapper = this.contextWrapper;
        Object[] formatArgs = new Object[0];
        // On the first attach there is no wrapper yet, so an exception is thrown only when a later
        // attach brings a different activity.
        if (currentWrapper != null && ComponentManager.unwrapActivity(currentWrapper) != activity) {
            sameActivity = false;
        }
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Checks that the component and this fragment have the expected types.
            BaseFragmentEntryPoint entryPoint = (BaseFragmentEntryPoint) generatedComponent();
            SinsangTalkListFragment target = (SinsangTalkListFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // A null base context yields null unless hiltContext was set on an earlier wrap.
        if (super.getContext() != null || this.hiltContext) {
            if (this.contextWrapper == null) {
                this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
                this.hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone see the component-aware context instead of the plain
        // one.
        return onGetLayoutInflater.cloneInContext(ComponentManager.createLayoutContext(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        // Double-checked locking: once the manager exists the lock is skipped, and the re-check
        // inside it stops a second instance from being built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
