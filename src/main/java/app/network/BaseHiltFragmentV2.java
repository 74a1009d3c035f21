/*
 * Gives a fragment a generated dependency component by wrapping its context and layout inflater
 * through ComponentManager and building that manager on first use. Attaching creates one context
 * wrapper, which getContext also returns, and then enters the injection block once. A second
 * attach to a different activity is rejected, and the view model factory is delegated to
 * ViewModelFactories.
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

public abstract class BaseHiltFragmentV2<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements
        GeneratedComponentManager<Object> {
    private volatile ComponentManager componentManager;
    private ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix whenever the wrapper is built; when true, getContext keeps
     * returning the wrapper after the base context is gone.
     */
    private boolean contextNeedsFix = false;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextNeedsFix) {
            return null;
        }
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            contextNeedsFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return componentContext;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a new activity fails here: the wrapper still unwraps to the old
        // activity, so the comparison is false.
        boolean valid = componentContext == null || ComponentManager.unwrapActivity(componentContext) == activity;
        if (!valid) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained."));
        }
        // Only the first attach builds the wrapper, so getContext and later attaches share it.
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            contextNeedsFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            // The casts only check the component and fragment types.
            MarkerInterface5 injector =
                    (MarkerInterface5) generatedComponent();
            RecentGoodsPageFragment fragment = ((RecentGoodsPageFragment) this);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            contextNeedsFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // Guarded by the same flag as the Activity overload, so this block runs once per instance.
        if (!injected) {
            injected = true;
            // The casts only check the component and fragment types.
            MarkerInterface5 injector =
                    (MarkerInterface5) generatedComponent();
            RecentGoodsPageFragment fragment = ((RecentGoodsPageFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning into the wrapped context makes inflated views resolve through this fragment's
        // component context.
        return baseLayoutInflater.cloneInContext(ComponentManager.wrapInflater(baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Final, so every caller gets the component held by the single lazily created manager.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private ComponentManager componentManager() {
        // The volatile field plus the locked second null check create the manager exactly once
        // across threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
