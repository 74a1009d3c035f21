/*
 * Base fragment for the store menu that hooks into a Hilt component: on first attach it wraps the
 * host context and fetches the generated component from a ComponentManager built once under a
 * lock. The injection step casts that component to ComponentHolder8 and the instance to
 * StoreMenuFragment. getContext and onGetLayoutInflater return component-aware contexts.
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

public abstract class StoreBaseFragment<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Lazily created by componentManager(); volatile so a thread reading it outside the lock sees
     * a fully constructed manager.
     */
    private volatile ComponentManager componentManager;
    /**
     * Null until first attach or the first non-null getContext call; never reset, so it stays
     * bound to the first host.
     */
    private ContextWrapper componentContext;
    /**
     * When true, getContext returns the wrapper even after super.getContext() becomes null.
     */
    private boolean contextFallback = false;
    private final Object componentLock = new Object();
    /**
     * Flipped before the casts so repeated attaches do not repeat them.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (componentContext == null) {
            componentContext =
                    ComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component is not a ComponentHolder8 or the concrete
            // fragment is not a StoreMenuFragment.
            ComponentHolder8 m = (ComponentHolder8) generatedComponent();
            StoreMenuFragment sf = (StoreMenuFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second, different activity is rejected because componentContext would still point at
        // the first one.
        if (!(componentContext == null
                || ComponentManager.getActivity(componentContext) == activity)) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! "
                            + "Hilt Fragments should not be retained."));
        }
        if (componentContext == null) {
            componentContext =
                    ComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            ComponentHolder8 m = (ComponentHolder8) generatedComponent();
            StoreMenuFragment sf = (StoreMenuFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // Detached with the fallback flag off gives null; otherwise the wrapper is returned,
        // created here if onAttach has not run yet.
        if (super.getContext() == null && !contextFallback) {
            return null;
        }
        if (componentContext == null) {
            componentContext =
                    ComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater v = super.onGetLayoutInflater(savedInstanceState);
        return v.cloneInContext(ComponentManager.createInflaterContext(v, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
