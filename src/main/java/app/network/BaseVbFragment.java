/*
 * Adds Hilt wiring to DomeUploadBaseBottomSheet in the same way for a fabric bottom sheet.
 * Attaching builds a ContextWrapper through ComponentManager and runs the FabricEntryPoint and
 * DomeUploadFabricBottomSheet casts once, guarded by injected. getContext, layout inflation and
 * the default ViewModel factory then use that wrapper and ViewModelFactories. generatedComponent
 * is final and is backed by a single lazily created ComponentManager.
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

public abstract class BaseVbFragment<CVB extends ViewBinding, VM extends BaseViewModel> extends DomeUploadBaseBottomSheet<CVB, VM> implements GeneratedComponentManager<Object> {
    /**
     * When the fix flag reports disabled, this stays true, and getContext then returns the cached
     * wrapper instead of null after detach.
     */
    private boolean contextInitialized = false;
    private ContextWrapper contextWrapper;
    /**
     * Written at most once, under componentLock; volatile makes the first unlocked read in
     * componentManager() see the finished object.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private ComponentManager componentManager() {
        // Double-checked locking: only the first callers pay for the lock, and the inner check
        // keeps the count at one instance.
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
    public void onAttach(Context context) {
        super.onAttach(context);
        // Together, the two overloads and getContext build the wrapper lazily; the null guard
        // keeps the first wrapper for the fragment's lifetime.
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // The casts check that the component and this fragment have the expected types.
            FabricEntryPoint entryPoint = (FabricEntryPoint) generatedComponent();
            DomeUploadFabricBottomSheet fragment = (DomeUploadFabricBottomSheet) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Comparing the wrapper's activity with the new one rejects a second attach to a different
        // host; attaching again to the same activity passes through.
        if (this.contextWrapper != null && ComponentManager.findActivity(this.contextWrapper) != activity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // The casts check that the component and this fragment have the expected types.
            FabricEntryPoint entryPoint = (FabricEntryPoint) generatedComponent();
            DomeUploadFabricBottomSheet fragment = (DomeUploadFabricBottomSheet) this;
        }
    }

    @Override
    public Context getContext() {
        // Returns null while unattached unless the fix flag said otherwise at wrapper creation.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the superclass inflater's settings but resolves views against the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(ComponentManager.createInflaterContext(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed along with this fragment to
        // ViewModelFactories.getFragmentFactory.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
