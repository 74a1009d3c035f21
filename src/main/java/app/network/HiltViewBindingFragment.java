/*
 * Connects a view-binding fragment to Hilt. On attach it wraps the host context in a
 * component-aware ContextWrapper, records whether the get-context fix is disabled, and fetches the
 * generated component once. getContext, onGetLayoutInflater and the default view-model factory
 * hand out that wrapper, or objects built from the lazily created ComponentManager. Attaching
 * again to a different activity throws IllegalStateException.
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

public abstract class HiltViewBindingFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
    private volatile ComponentManager componentManager;
    /**
     * Built on the first attach or the first getContext call, whichever comes first, and reused
     * afterwards. getContext returns it instead of the raw host context.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled. When true, getContext still builds and
     * returns the wrapper even if the base context is null.
     */
    private boolean hiltContext = false;
    private final Object lock = new Object();
    /**
     * Set on first attach, so the component lookup runs once per fragment instance.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createManager(super.getContext(), this);
            this.hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // The casts require the component to be an EmptyMarker4 and this fragment to be a
            // RecentInputFragment. Otherwise ClassCastException is thrown.
            EmptyMarker4 component = (EmptyMarker4) generatedComponent();
            RecentInputFragment fragment = (RecentInputFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean z = false;
        // Attach is allowed when no wrapper exists yet, or when the wrapper unwraps to this same
        // activity. A second attach to a new activity instance leaves z false and reaches the
        // throw below.
        if (contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity) {
            z = true;
        }
        Object[] objArr = new Object[0];
        if (z) {
            if (this.contextWrapper == null) {
                this.contextWrapper = ComponentManager.createManager(super.getContext(), this);
                this.hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
            if (!this.injected) {
                this.injected = true;
                EmptyMarker4 component = (EmptyMarker4) generatedComponent();
                RecentInputFragment fragment = (RecentInputFragment) this;
                return;
            }
            return;
        }
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
    }

    @Override
    public Context getContext() {
        // Before attach, with the fix not disabled, this returns null instead of wrapping a
        // missing context.
        if (super.getContext() == null && !this.hiltContext) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createManager(super.getContext(), this);
            this.hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with the context from ComponentManager.createInflater, so views
        // inflated by this fragment get that context instead of the inflater's original one.
        return result.cloneInContext(ComponentManager.createInflater(result, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking on the volatile field, so concurrent callers share a single
     * ComponentManager.
     */
    private ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models obtained without an explicit factory pass
        // through ViewModelFactories.fragmentFactory.
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
