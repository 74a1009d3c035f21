/*
 * Base bottom-sheet fragment that ties Hilt's generated component to the fragment lifecycle.
 * Either onAttach overload wraps the base context once, records whether Hilt's getContext fix is
 * disabled, then runs the one-time block guarded by injected. getContext and onGetLayoutInflater
 * hand out that wrapped context. The component manager is built lazily under a lock on first
 * request. View models come from a Hilt fragment factory built on the superclass default.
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
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseBottomSheetDialogFragment;

public abstract class HiltBottomSheetFragment6<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Read by getContext: while this is false, a null base context makes getContext return null
     * instead of a wrapper.
     */
    private boolean disableGetContext = false;
    private ContextWrapper contextWrapper;
    /**
     * Volatile so that a manager created under componentLock is fully visible to threads that read
     * it without taking the lock.
     */
    private volatile ComponentManager componentManager;

    private final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the component block runs once per instance even when
     * both overloads are called.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Wraps only on the first attach; later attaches keep this wrapper, and onAttach(Activity)
        // checks it against the new activity.
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

        if (!injected) {
            injected = true;
            // The casts only verify the component and fragment types.
            ComponentHolder5 interf = (ComponentHolder5) generatedComponent();
            TrackingInfoBottomSheetFragment impl = (TrackingInfoBottomSheetFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        boolean equals = true;

        if (contextWrapper != null) {
            // Compares, by identity, the activity behind the existing wrapper with the incoming
            // one. On a first attach there is no wrapper yet, so the check passes.
            equals = ComponentManager.activityOf(contextWrapper) == activity;
        }
        Object[] formatArgs = {};
        // The message has no format specifiers, so String.format with the empty array returns it
        // unchanged.
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        if (!equals) {
            throw new IllegalStateException(String.format(message, formatArgs));
        }

        if (contextWrapper == null) {
            contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

        if (!injected) {
            injected = true;
            // The casts only verify the component and fragment types.
            ComponentHolder5 interf = (ComponentHolder5) generatedComponent();
            TrackingInfoBottomSheetFragment impl = (TrackingInfoBottomSheetFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null. Unless the fix is disabled, null is returned
        // here and no wrapper is built from it.
        if (super.getContext() == null && !disableGetContext) return null;

        if (contextWrapper == null) {
            contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto the wrapped context, so views inflated through it get that
        // context instead of the plain one.
        return local.cloneInContext(ComponentManager.wrapInflaterContext(local, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: once the manager is built, the outer check skips the lock. The inner
     * check stops two threads that both passed the outer check from each creating a manager.
     */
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
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
