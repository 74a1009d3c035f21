/*
 * Base fragment that gives its subclass a component-aware context and resolves the fragment's
 * generated component on first attach. Both onAttach overloads build the context wrapper once and
 * run the once-only component step. getContext and onGetLayoutInflater hand out that wrapper
 * instead of the host context, and the component manager is created lazily under double-checked
 * locking.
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

public abstract class HiltFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Created once and then kept; later attaches reuse it, which is why onAttach(Activity)
     * compares its activity with the new one.
     */
    private ContextWrapper componentContext;
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Result of FragmentGetContextFix for the base context; when true, getContext still returns
     * the wrapper after super.getContext() becomes null.
     */
    private boolean contextFromUtils = false;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // For a fragment hosted in an activity, super.onAttach(context) calls onAttach(Activity)
        // below, so that overload builds the wrapper and sets injected first, and both checks here
        // then find the work done.
        super.onAttach(context);
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFromUtils = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Only resolves the component and checks the types; nothing is assigned here.
            SsdViewModelMarker ssdViewModelMarker = (SsdViewModelMarker) this.generatedComponent();
            // The subclass must be a DomeOrderDetailFragment, and the component must implement
            // SsdViewModelMarker, or attaching throws ClassCastException.
            DomeOrderDetailFragment fragment = (DomeOrderDetailFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // Worked cases: on the first attach there is no wrapper, so z is false; reattaching to the
        // same activity unwraps to an equal reference, so z is also false; only a different
        // activity leaves z true and throws.
        if (contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity) {
            z = false;
        }
        // The message has no format specifiers, so formatting it with an empty array returns it
        // unchanged.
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
            // Same cast-only step as in onAttach(Context); whichever overload runs first sets the
            // flag, so the step runs once per instance.
            SsdViewModelMarker ssdViewModelMarker = (SsdViewModelMarker) this.generatedComponent();
            DomeOrderDetailFragment fragment = (DomeOrderDetailFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // While the fragment is detached super.getContext() is null, and null is returned unless
        // contextFromUtils is true.
        if (super.getContext() == null && !this.contextFromUtils) {
            return null;
        }
        // Builds the wrapper on first use, so getContext works even when called before onAttach.
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFromUtils = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater is a clone bound to the context from
        // ComponentManager.createInflaterContext, so views inflated through it see that context
        // rather than the one the original inflater had.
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
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        // Every caller gets the single instance created under the lock.
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework default factory is handed to ViewModelFactories.createForFragment, and the
        // factory it returns is used for this fragment's view models.
        return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
