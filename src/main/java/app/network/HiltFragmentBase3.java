/*
 * Base for Hilt-injected binding fragments. It wraps the host context in a component context,
 * builds the generated component lazily, and routes the layout inflater and default view model
 * factory through it. Either onAttach creates the context wrapper once and then runs a one-time
 * injection step guarded by the injected flag. getContext returns that wrapper, or null before
 * attach unless contextCreated is set. componentManager uses double-checked locking on a volatile
 * field, so one manager is built even with concurrent callers.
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

public abstract class HiltFragmentBase3<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach or getContext and reused after that; onAttach(Activity) checks
     * that its unwrapped base is the incoming activity.
     */
    private ContextWrapper componentContext;
    private volatile ComponentManager componentManager;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context. When true,
     * getContext keeps returning the wrapper even after the base context becomes null.
     */
    private boolean contextCreated = false;
    private final Object componentLock = new Object();
    /**
     * Stays true once set, so the cast-and-inject block runs at most once per instance.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.componentContext == null) {
            // Uses super.getContext, because this class's getContext returns the wrapper itself.
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Type checks on the generated injector and the concrete fragment
            GeneratedComponentOwner4 injector = (GeneratedComponentOwner4) generatedComponent();
            // Throws ClassCastException if the concrete fragment is not a CategoryMenuController.
            CategoryMenuController categoryMenuController = (CategoryMenuController) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Passes when no wrapper exists yet or the wrapper wraps this same activity. Attaching to
        // a second, different activity throws below.
        boolean z = wrapper == null || ComponentManager.unwrap(wrapper) == activity;
        Object[] objArr = new Object[0];
        if (!z) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            GeneratedComponentOwner4 injector = (GeneratedComponentOwner4) generatedComponent();
            CategoryMenuController categoryMenuController = (CategoryMenuController) this;
        }
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null and contextCreated is false, so null is returned.
        // Once contextCreated is true, a detached fragment still gets its stored wrapper.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater is a clone bound to the inflater context that ComponentManager
        // builds for this fragment, rather than the plain superclass inflater.
        return onGetLayoutInflater.cloneInContext(ComponentManager.createInflaterContext(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        // The first unsynchronized check avoids locking once the manager exists. volatile makes
        // the published manager visible to other threads, and the second check under the lock
        // stops two threads from each creating one.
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
        // Hands the superclass default factory to ViewModelFactories.wrap and returns the factory
        // it builds.
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
