/*
 * Base fragment that wires Hilt into BaseFragment2. It wraps the host context in a
 * ComponentManager-created ContextWrapper and builds its component lazily. It also routes
 * view-model creation through ViewModelFactories. Both onAttach overloads, as well as getContext,
 * create the wrapper on first need. The onAttach overloads also mark the fragment injected exactly
 * once. The component manager is created on demand under a lock, so generatedComponent returns the
 * same instance to every caller.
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

public abstract class HiltBaseFragment6<VM extends BaseViewModel> extends BaseFragment2<VM> implements GeneratedComponentManager<Object> {

    private ContextWrapper contextWrapper;
    /**
     * When false, getContext returns null while the underlying fragment has no context. The value
     * is read from FragmentGetContextFix when the wrapper is first built.
     */
    private boolean disableGetContextFix;

    /**
     * Declared volatile so the unlocked null check in componentManager() sees an instance fully
     * published by another thread.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public HiltBaseFragment6() {
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built only once. A later attach keeps the first wrapper rather than
        // replacing it.
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.create(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // The injected flag makes this block run once per fragment instance, even if onAttach is
        // called again.
        if (!this.injected) {
            this.injected = true;

            ActionMarker2 injector = (ActionMarker2) generatedComponent();
            // The cast means a subclass must be a DomeMyPageFragment, or attaching throws
            // ClassCastException.
            DomeMyPageFragment fragment = (DomeMyPageFragment) this;
        }

    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment that was already wrapped may only reattach to the same activity. A different
        // activity makes sameActivity false and triggers the exception below.
        if (contextWrapper != null && ComponentManager.activityOf(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }
        Object[] formatArgs = new Object[0];
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.create(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;

            ActionMarker2 injector = (ActionMarker2) generatedComponent();
            DomeMyPageFragment fragment = (DomeMyPageFragment) this;
        }

    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment reports null here instead of building a
        // wrapper around a null context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.create(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a context from ComponentManager, so views it inflates see
        // this fragment's component.
        return layoutInflater.cloneInContext(ComponentManager.cloneInflater(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the first check skips the lock once the manager exists. The second
     * check, made inside the lock, stops two threads from each creating one.
     */
    private ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained through it come from
        // ViewModelFactories rather than the plain default.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }
}
