/*
 * Base for DomeOrderListStoreOrderFragment that links it to a generated component: attaching wraps
 * the host context with ComponentManager and performs the one-time inject step, getContext and
 * onGetLayoutInflater expose that wrapper, and generatedComponent goes through a lazily created
 * ComponentManager. Attaching again under another activity throws IllegalStateException.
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

public abstract class HiltDomeFragment<VM extends BaseViewModel> extends BaseFragment2<VM> implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    private volatile ComponentManager componentManager;
    /**
     * False until a wrapper is built, so before the first attach getContext returns null;
     * refreshed from FragmentGetContextFix whenever the wrapper is created.
     */
    private boolean disableGetContextFix = false;
    private final Object componentLock = new Object();
    /**
     * Set before the inject step, so a second onAttach call, from either overload, skips it.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The first attach builds the wrapper; later calls reuse it, and onAttach(Activity)
        // compares its activity with the new one.
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Only the type checks remain; the component declares no inject method.
            ComponentMarker4 component = (ComponentMarker4) generatedComponent();
            // Throws ClassCastException unless this instance is a DomeOrderListStoreOrderFragment;
            // the component must likewise be a ComponentMarker4.
            DomeOrderListStoreOrderFragment fragment = (DomeOrderListStoreOrderFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Same activity means no wrapper yet or one built from this activity; e.g. a retained
        // fragment attached to a new activity gets false and throws.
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
                ComponentMarker4 component = (ComponentMarker4) generatedComponent();
                DomeOrderListStoreOrderFragment fragment = (DomeOrderListStoreOrderFragment) this;
                return;
            }
            return;
        }
        // With an empty formatArgs and no specifiers in the text, String.format yields the message
        // as written.
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
    }

    @Override
    public Context getContext() {
        // Once detached, super.getContext() is null, giving null unless the fix is disabled; then
        // the wrapper from the earlier attach is returned.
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
        // Checked twice: the volatile read skips locking once the manager exists, and the second
        // check under componentLock stops two threads each creating one.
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
