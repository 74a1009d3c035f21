/*
 * Base fragment for the SSD order detail screen that wraps the fragment's context for Hilt and
 * resolves its generated component once. Whichever onAttach overload runs first creates the
 * wrapper and sets the injected flag. getContext and onGetLayoutInflater return the wrapped
 * context, and componentManager() creates its manager lazily behind a lock.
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

public abstract class HiltViewBindingFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Created on first need and kept across attaches, so onAttach(Activity) can detect a reattach
     * to another activity.
     */
    private ContextWrapper componentContext;
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Stores FragmentGetContextFix's verdict for the base context, and getContext consults it once
     * super.getContext() is null.
     */
    private boolean contextFromUtils = false;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // In an activity host, super.onAttach(context) first calls onAttach(Activity) below, so
        // the wrapper and the flag are usually already set when these checks run.
        super.onAttach(context);
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFromUtils = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Only resolves the component and checks the types; nothing is assigned here.
            SsdComponentMarker ssdComponentMarker = (SsdComponentMarker) this.generatedComponent();
            // The component must implement SsdComponentMarker and the subclass must be a
            // DomeOrderDetailSSDFragment, otherwise attaching throws ClassCastException.
            DomeOrderDetailSSDFragment fragment = (DomeOrderDetailSSDFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // z ends up true only when a wrapper exists and unwraps to an activity other than the one
        // now attaching; a first attach or a reattach to the same activity passes.
        if (contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity) {
            z = false;
        }
        // The message has no format specifiers, so the empty argument array leaves it unchanged.
        Object[] objArr = new Object[0];
        if (z) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFromUtils = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Repeats the once-only cast step of onAttach(Context); the shared flag keeps it to
            // one run per instance.
            SsdComponentMarker ssdComponentMarker = (SsdComponentMarker) this.generatedComponent();
            DomeOrderDetailSSDFragment fragment = (DomeOrderDetailSSDFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless FragmentGetContextFix judged the earlier context valid.
        if (super.getContext() == null && !this.contextFromUtils) {
            return null;
        }
        // Lazily builds the wrapper, so a call made before onAttach still gets one.
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFromUtils = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto the context from ComponentManager.createInflaterContext, so
        // layouts inflated through it resolve against that context.
        return onGetLayoutInflater.cloneInContext(ComponentManager.createInflaterContext(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Built at most once; the second null check inside the lock stops two racing
                    // threads from each creating one.
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to ViewModelFactories.createForFragment and returns whatever
        // that builds.
        return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
