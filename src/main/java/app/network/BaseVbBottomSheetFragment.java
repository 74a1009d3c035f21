/*
 * Adds Hilt wiring to a bottom sheet dialog fragment built on BaseBottomSheetDialogFragment. On
 * attach it wraps the host context in a ContextWrapper from ComponentManager and sets a one-time
 * injected flag. After that, getContext, onGetLayoutInflater and the default ViewModel factory all
 * hand out that component-aware context and factory instead of the plain ones. The
 * ComponentManager is created lazily on the first generatedComponent call and reused by every
 * later call.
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

public abstract class BaseVbBottomSheetFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the cached wrapper even after the superclass context has become null.
     */
    private boolean contextInitialized = false;
    private ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked first read in componentManager() sees a fully built instance;
     * componentLock guards its one-time creation.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private ComponentManager componentManager() {
        // The check runs once without the lock for the common case and again inside it, so two
        // threads racing on first use still create only one ComponentManager.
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
        // Whichever onAttach overload runs first builds the wrapper; this null check stops a later
        // call from replacing it.
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // The casts check that the component and this fragment have the expected types.
            BottomSheetEntryPoint entryPoint = (BottomSheetEntryPoint) generatedComponent();
            ImageRegistrationGuideSheet sheet = (ImageRegistrationGuideSheet) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the wrapper already belongs to a different activity, this instance was kept and
        // attached to a new host, so the call fails rather than mixing two components.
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
            BottomSheetEntryPoint entryPoint = (BottomSheetEntryPoint) generatedComponent();
            ImageRegistrationGuideSheet sheet = (ImageRegistrationGuideSheet) this;
        }
    }

    @Override
    public Context getContext() {
        // Before any attach, the superclass context is null and contextInitialized is false, so
        // null is returned, as for an unattached fragment.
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
        // Views inflated through the cloned inflater see the context from createInflaterContext
        // rather than the superclass inflater's own context.
        return onGetLayoutInflater.cloneInContext(ComponentManager.createInflaterContext(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this fragment and the superclass factory to ViewModelFactories, so default
        // ViewModel creation goes through that call.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
