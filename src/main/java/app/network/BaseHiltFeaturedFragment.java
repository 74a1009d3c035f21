/*
 * Wires Hilt injection into a view-binding fragment. A ComponentManager, built lazily and at most
 * once, supplies the generated component, which is cast to FeaturedFragmentInjector and used a
 * single time to inject this instance. Both onAttach overloads create the context wrapper and
 * inject if that has not happened yet, so whichever one the framework calls first does the work.
 * getContext and onGetLayoutInflater then hand out the wrapped context, and view models are built
 * through ViewModelFactories.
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
import net.dravonix.ssmarket.feature.some.featured.presentation.SomeHomePageFeaturedFragment;

public abstract class BaseHiltFeaturedFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unsynchronized first check in componentManager() sees a fully built
     * instance; componentLock guards the creation itself.
     */
    private volatile ComponentManager componentManager;
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix = false;
    private final Object componentLock = new Object();
    /**
     * Set to true before inject runs, so a later onAttach call never injects again, even when the
     * first inject threw.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

        if (!injected) {
            injected = true;
            // Both casts are preconditions: this instance must be a SomeHomePageFeaturedFragment
            // and the component must implement FeaturedFragmentInjector, or attach fails with
            // ClassCastException.
            FeaturedFragmentInjector injector = (FeaturedFragmentInjector) generatedComponent();
            injector.inject((SomeHomePageFeaturedFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity means the fragment was retained, which is not supported.
        boolean isRetained = contextWrapper == null || ComponentManager.getActivity(contextWrapper) == activity;
        Object[] args = new Object[0];
        // The check passes when no wrapper exists yet or when the wrapper's activity is the one
        // now given; attaching to activity B after activity A throws.
        if (!isRetained) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
        }
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

        if (!injected) {
            injected = true;
            FeaturedFragmentInjector injector = (FeaturedFragmentInjector) generatedComponent();
            injector.inject((SomeHomePageFeaturedFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the fix enabled, this returns null rather than building a
        // wrapper around a null base context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a new inflater bound to the context from
        // ComponentManager.createLayoutInflater and leaves the superclass inflater unchanged.
        return superInflater.cloneInContext(ComponentManager.createLayoutInflater(superInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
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
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return ViewModelFactories.getFactory(this, defaultFactory);
    }
}
