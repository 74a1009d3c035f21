/*
 * Adds Hilt dependency injection to a view-binding fragment. It wraps the host context, builds a
 * component on demand, and routes layout inflation and view model creation through Hilt helpers.
 * Both onAttach overloads and getContext share the contextWrapper and disableGetContext fields.
 * Whichever of them runs first builds the wrapper, and later calls reuse it. The component manager
 * is created once under a lock, and the attach path first asks it for the component when the
 * fragment attaches.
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

public abstract class HiltComponentFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {

    private ContextWrapper contextWrapper;

    /**
     * Read from FragmentGetContextFix only when the wrapper is first built. Until then it stays
     * false, so getContext returns null while the fragment has no host context.
     */
    private boolean disableGetContext = false;

    /**
     * Volatile so the unlocked null check in componentManager sees a fully built instance
     * published by another thread.
     */
    private volatile ComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set on the first attach, so the component lookup below runs at most once per fragment
     * instance even when both onAttach overloads are called.
     */
    private boolean injected = false;

    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Resolves the injector component and the concrete fragment type
            EmptyMarker3 component = (EmptyMarker3) generatedComponent();
            GoodsOptionPriceFragment fragment = (GoodsOptionPriceFragment) this;
        }
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper built around one activity must not be reused with another. For example, a
        // fragment kept across an activity recreation arrives with a new activity and fails here
        // instead of keeping the old one.
        boolean sameActivity = this.contextWrapper == null || ComponentManager.findActivity(this.contextWrapper) == activity;
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Resolves the injector component and the concrete fragment type
            EmptyMarker3 component = (EmptyMarker3) generatedComponent();
            GoodsOptionPriceFragment fragment = (GoodsOptionPriceFragment) this;
        }
    }

    public Context getContext() {
        // With no host context and the fix flag unset, report null like a detached fragment
        // instead of wrapping a null base context.
        if (super.getContext() == null && !this.disableGetContext)
            return null;
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.contextWrapper;
    }

    public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
        // Clones the parent inflater onto the context from ComponentManager, so views inflated for
        // this fragment see the same Hilt-wrapped context.
        return layoutInflater.cloneInContext(ComponentManager.createLayoutInflater(layoutInflater, this));
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        // Double-checked locking. The second check inside the lock stops two threads that both saw
        // null from each creating a manager.
        if (this.componentManager == null)
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null)
                    this.componentManager = new ComponentManager(this);
            }
        return this.componentManager;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass default factory, together with this fragment, to
        // ViewModelFactories.provideFactory. The factory it returns is used for view models
        // requested without an explicit factory.
        return ViewModelFactories.provideFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
