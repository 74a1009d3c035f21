/*
 * Base for Compose bottom-sheet dialog fragments that routes context, inflation, component lookup
 * and ViewModel creation through a lazily built ComponentManager. Attaching wraps the host context
 * once. The first time, it also fetches the generated component, casting it to SheetMarker and the
 * fragment to InjectedBottomSheetDialogFragment. After that, getContext and onGetLayoutInflater
 * hand out the wrapped context, and ViewModelFactories wraps the default factory.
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
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseComposeBottomSheetDialogFragment;

public abstract class HiltComposeBottomSheetDialogFragment<VM extends BaseViewModel> extends BaseComposeBottomSheetDialogFragment<VM> implements GeneratedComponentManager<Object> {
    /**
     * Wrapped context, created once by the first onAttach or getContext and reused afterwards.
     * onAttach(Activity) checks the new Activity against it.
     */
    private ContextWrapper contextWrapper;
    private final Object lock = new Object();
    /**
     * Built lazily under lock. It is volatile so that a manager assigned inside the lock is seen
     * fully built by threads that read it without locking.
     */
    private volatile ComponentManager componentManager = null;
    /**
     * Guards the one-time component check, which both onAttach overloads would otherwise run on
     * the same attach.
     */
    private boolean injected = false;
    /**
     * Result of the Hilt get-context fix flag check. When true, getContext keeps returning the
     * wrapper after the base context becomes null.
     */
    private boolean contextInjected = false;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            SheetMarker component = (SheetMarker) generatedComponent();
            InjectedBottomSheetDialogFragment fragment = (InjectedBottomSheetDialogFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means this is the first attach. Otherwise the wrapper must unwrap to the
        // same Activity, because a fragment reattached to another Activity would still carry a
        // wrapper around the old one.
        boolean sameActivity = contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity;
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            SheetMarker component = (SheetMarker) generatedComponent();
            InjectedBottomSheetDialogFragment fragment = (InjectedBottomSheetDialogFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before the first attach the base context is null and contextInjected is still false, so
        // null is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(ComponentManager.createInflater(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the unsynchronized read serves later calls, and the second check
     * inside the lock stops two threads from each building a manager.
     */
    private ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }
}
