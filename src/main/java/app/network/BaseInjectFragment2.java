/*
 * Adds Hilt component plumbing to a fragment base class. On attach it wraps the host context once
 * through ComponentManager, records the FragmentGetContextFix flag, and flips componentInjected so
 * later attaches skip the component step. getContext and onGetLayoutInflater then hand out the
 * wrapped context and a cloned inflater. The component comes from a manager built lazily under
 * double-checked locking, and ViewModel creation goes through ViewModelFactories.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseInjectFragment2<VM extends BaseViewModel> extends BaseFragment2<VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread that takes the unlocked fast path in componentManager() sees a fully
     * constructed manager.
     */
    private volatile ComponentManager componentManager;
    /**
     * Private monitor, so code that locks on the fragment itself never contends with manager
     * creation.
     */
    private final Object lock = new Object();
    /**
     * Set before the component is fetched, so whichever onAttach overload runs first does the
     * component step and any later call skips it.
     */
    private boolean componentInjected = false;
    private ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the base context has gone null.
     */
    private boolean usesInjectableContext = false;
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.usesInjectableContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!(this.componentInjected)) {
            this.componentInjected = true;
            MarkerInterface4 component = ((MarkerInterface4) (this.generatedComponent()));
            OrderChatFragment temp = ((OrderChatFragment) (this));
        }
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // No wrapper yet means a first attach, which always matches; otherwise the wrapper's
        // activity must be the same instance, compared by reference.
        boolean match = this.componentContext == null || ComponentManager.unwrapActivity(this.componentContext) == activity;
        Object[] args = { };
        if (!match) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
        }
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.usesInjectableContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!(this.componentInjected)) {
            this.componentInjected = true;
            MarkerInterface4 component = ((MarkerInterface4) (this.generatedComponent()));
            OrderChatFragment temp = ((OrderChatFragment) (this));
        }
    }
    
    @Override
    public Context getContext() {
        // Returns null only when the fragment has no base context and the flag check gave false.
        if (super.getContext() == null && !(this.usesInjectableContext)) {
            return null;
        } else if(this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.usesInjectableContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.componentContext;
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a layout context from ComponentManager instead of
        // the plain host context.
        return inflater.cloneInContext(ComponentManager.createLayoutContext(inflater, this));
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    private ComponentManager componentManager() {
        // The second null check inside the lock stops two threads that both saw null from each
        // building a manager.
        if (this.componentManager == null) {
            synchronized ((this.lock)) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager((this));
                }
            }
        }
        return this.componentManager;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
