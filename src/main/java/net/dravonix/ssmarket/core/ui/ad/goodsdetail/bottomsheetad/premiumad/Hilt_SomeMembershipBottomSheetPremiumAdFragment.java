/*
 * Base class for the premium-ad bottom sheet fragment that gives it a component context and
 * injects it when it attaches. On the first attach it builds a wrapped context once, then injects
 * the concrete fragment through its injector interface, at most once per instance. getContext
 * hands out that wrapper, and layout inflaters are cloned onto an inflater wrapper. The
 * ComponentManager is created lazily under a lock. View models come from ViewModelFactories
 * wrapped around the default factory.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.premiumad;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseBottomSheetDialogFragment;

import app.network.ComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import app.network.ViewModelFactories;

public abstract class Hilt_SomeMembershipBottomSheetPremiumAdFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Set on the first attach and kept from then on; a non-null value is also how a later attach
     * to a different activity is detected.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the base context at the same moment componentContext is set; when true, getContext
     * keeps returning the stored wrapper even after the fragment is detached.
     */
    private boolean disableGetContextFix;
    /**
     * volatile so the unlocked null check in getComponentManagerInternal sees a fully built
     * instance published by another thread.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Lets repeated onAttach calls, through either overload, inject only once.
     */
    private boolean injected;

    public Hilt_SomeMembershipBottomSheetPremiumAdFragment() {
        disableGetContextFix = false;
        componentManagerLock = new Object();
        injected = false;
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManagerInternal();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override  // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because componentContext is still null; a later attach passes
        // only if the existing wrapper resolves to this same activity.
        boolean sameContext = componentContext == null || ComponentManager.findActivity(componentContext) == activity;
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper, so calls from getContext and from both onAttach
        // overloads share one instance.
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public Context getContext() {
        // A detached fragment (base context null) yields null here, unless the context fix is
        // disabled, in which case the stored wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override  // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the base inflater's settings but swaps in a context wrapped for this
        // fragment, so inflated views get that context.
        return inflater.cloneInContext(ComponentManager.createInflaterContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManagerInternal().generatedComponent();
    }

    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    public final ComponentManager getComponentManagerInternal() {
        // Double-checked locking: the outer check skips the lock once set, and the inner check
        // stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // The flag is set before the injection call, so a failing injection is not retried; the
        // cast throws ClassCastException unless this object is a
        // SomeMembershipBottomSheetPremiumAdFragment.
        if (!injected) {
            injected = true;
            ((SomeMembershipBottomSheetPremiumAdFragment_GeneratedInjector) generatedComponent()).injectSomeMembershipBottomSheetPremiumAdFragment((SomeMembershipBottomSheetPremiumAdFragment) this);
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in for ViewModelFactories to wrap, not replaced.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
