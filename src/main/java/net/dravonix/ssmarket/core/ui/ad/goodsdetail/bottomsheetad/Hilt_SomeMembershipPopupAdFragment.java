/*
 * Gives the membership popup ad fragment Hilt dependency injection on top of BaseFragment. On
 * attach, it wraps the host context once in a Hilt context wrapper. It then injects the fragment
 * through a FragmentComponentManager that is built on first use, so attach must happen before
 * injected members are used. getContext and the layout inflater both hand out wrapped contexts, so
 * views and lookups reach the fragment's component. Default view models come from Hilt's factory,
 * which wraps the base one.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import common.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class Hilt_SomeMembershipPopupAdFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built on first use by getComponentManager. It is volatile so the double-checked lock
     * publishes a fully built manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes member injection run once, although both onAttach overloads call inject.
     */
    private boolean injected = false;
    /**
     * Created from the first attached context and kept afterwards. Its activity is the one that
     * later attaches must match.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the first attached context. When true, getContext keeps returning the existing
     * wrapper after the fragment's own context is gone.
     */
    private boolean disableGetContextFix;

    @Override
    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A null wrapper means this is the first attach, which always passes. Otherwise the new
        // activity must be the one the wrapper was built on, or checkState throws.
        boolean attachedToSameActivity =
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(
                attachedToSameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Nullable
    @Override
    public Context getContext() {
        // With the fix active, a detached fragment reports null instead of the kept wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated through it see a fragment-bound wrapper rather
        // than the plain host context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager getComponentManager() {
        // The unsynchronized read skips the lock once the manager exists. The second check inside
        // the lock stops two threads from each building a manager.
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
        // The flag is set before injecting, so the cast component injects
        // SomeMembershipPopupAdFragment's members only on the first call.
        if (!injected) {
            injected = true;
            ((SomeMembershipPopupAdFragment_GeneratedInjector) this.generatedComponent()).injectSomeMembershipPopupAdFragment((SomeMembershipPopupAdFragment) this);
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the base factory here and wraps it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
