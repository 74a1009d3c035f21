/*
 * Base binding fragment that builds a Hilt context wrapper and component manager, then routes
 * getContext, layout inflation, the default view-model factory and generatedComponent through
 * them. Whichever of the two onAttach overloads or getContext runs first creates the wrapper, and
 * later calls reuse it. The Activity overload throws if a later attach names a different activity.
 * The one-time check in onAttach expects the component to be a RankMarker and the instance to be a
 * RankBindingFragment.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseBindingFragment4<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {

    private ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix whenever the wrapper is built; while true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    private boolean contextReady = false;
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Makes the type check in onAttach run at most once per instance, whichever overload reaches
     * it first.
     */
    private boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            // Checks that the component and this fragment have the expected types.
            RankMarker component = (RankMarker) generatedComponent();
            RankBindingFragment fragment = (RankBindingFragment) this;
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A wrapper exists only after an earlier attach, so a mismatch means this instance, still
        // holding its old wrapper, is being attached to a second activity.
        boolean sameContext = contextWrapper == null || ComponentManager.activityOf(contextWrapper) == activity;
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained.", new Object[0]));
        }
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            // Checks that the component and this fragment have the expected types.
            RankMarker component = (RankMarker) generatedComponent();
            RankBindingFragment fragment = (RankBindingFragment) this;
        }
    }

    @Override
    @Nullable
    public Context getContext() {
        // Before any attach both conditions hold, so callers get null instead of a wrapper around
        // a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return contextWrapper;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses the context built from this inflater and fragment, so views inflated for
        // this fragment get that context instead of the base one.
        return inflater.cloneInContext(ComponentManager.createInflater(inflater, /* fragment= */ this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        // Checked again inside the lock so two threads that both pass the first check cannot each
        // create a manager; because the field is volatile, later calls can skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return ViewModelFactories.wrap(this, factory);
    }


}
