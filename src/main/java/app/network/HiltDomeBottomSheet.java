/*
 * Base for DomeOrderListSoPlusFragment that ties it to a generated component: attaching wraps the
 * host context via ComponentManager and runs the one-time inject step, getContext and the layout
 * inflater hand out that wrapper, and a lazily built ComponentManager backs generatedComponent.
 * Reattaching under another activity throws.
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

public abstract class HiltDomeBottomSheet<VM extends BaseViewModel> extends BaseFragment2<VM> implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    private volatile ComponentManager componentManager;
    /**
     * Starts false, so getContext returns null before the first attach; it is set from
     * FragmentGetContextFix each time the wrapper is built.
     */
    private boolean disableGetContextFix = false;
    private final Object componentLock = new Object();
    /**
     * Guards the inject step so it runs once per instance even if both onAttach overloads run.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built once and reused; later attaches keep the first one, which
        // onAttach(Activity) checks against.
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Only the type checks remain; the component declares no inject method.
            ContentMarker2 component = (ContentMarker2) generatedComponent();
            // Fails with ClassCastException unless this instance is a DomeOrderListSoPlusFragment.
            DomeOrderListSoPlusFragment fragment = (DomeOrderListSoPlusFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // No wrapper yet, or a wrapper whose activity is this one, counts as the same activity;
        // e.g. a retained fragment reattached to a new activity lands in the throw below.
        if (contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        Object[] formatArgs = new Object[0];
        if (sameActivity) {
            if (this.componentContext == null) {
                this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
                this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
            if (!this.injected) {
                this.injected = true;
                // Only the type checks remain; the component declares no inject method.
                ContentMarker2 component = (ContentMarker2) generatedComponent();
                DomeOrderListSoPlusFragment fragment = (DomeOrderListSoPlusFragment) this;
                return;
            }
            return;
        }
        // formatArgs is empty and the message has no format specifiers, so String.format returns
        // the text unchanged.
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null: the result is null unless the fix is disabled,
        // in which case the old wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(ComponentManager.createInflaterContext(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        // Double-checked locking: the volatile field makes a manager built by one thread visible
        // to others, and the lock keeps it to one instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
