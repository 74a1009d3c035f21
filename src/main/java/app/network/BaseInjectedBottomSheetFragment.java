/*
 * Serves as the Hilt base for a Compose bottom sheet. Both onAttach overloads and getContext
 * lazily build one context wrapper around the host context, and the first attach marks the
 * fragment as injected. The component, the view model factory and the layout inflater all go
 * through a ComponentManager that is created on first use. The Activity overload of onAttach
 * throws if the fragment is attached to a different activity, so instances must not be kept across
 * hosts.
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

abstract class BaseInjectedBottomSheetFragment<VM extends BaseViewModel> extends BaseComposeBottomSheetDialogFragment<VM> implements GeneratedComponentManager<Object> {
    /**
     * Built once by whichever of onAttach or getContext runs first, then reused by every later
     * getContext call.
     */
    private ContextWrapper componentContext;

    private volatile ComponentManager componentManager;

    private final Object componentLock;

    /**
     * Read from FragmentGetContextFix when the wrapper is built; it decides whether getContext
     * returns null once the base context is gone.
     */
    private boolean disableGetContextFix;

    /**
     * Shared by both onAttach overloads, so the component lookup and cast run at most once per
     * instance.
     */
    private boolean injected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        } 
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent3 component = (GeneratedComponent3) generatedComponent();
            SomeRankWholesaleConceptBottomSheet bottomSheet = (SomeRankWholesaleConceptBottomSheet) this;
        }
    }

    BaseInjectedBottomSheetFragment() {
        this.disableGetContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean bool;
        ContextWrapper contextWrapper = this.componentContext;
        // Passes when nothing is cached yet or when the cached wrapper unwraps to this same
        // activity. For example, attaching to a second activity after the first makes the check
        // fail, and the code throws below.
        if (contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity) {
            bool = true;
        } else {
            bool = false;
        } 
        Object[] arrayOfObject = new Object[0];
        if (bool) {
            if (this.componentContext == null) {
                this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
                this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            } 
            if (!this.injected) {
                this.injected = true;
                GeneratedComponent3 component = (GeneratedComponent3) generatedComponent();
                SomeRankWholesaleConceptBottomSheet bottomSheet = (SomeRankWholesaleConceptBottomSheet) this;
            } 
            return;
        } 
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", arrayOfObject));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
        return layoutInflater.cloneInContext(ComponentManager.createLayoutInflater(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    private ComponentManager componentManager() {
        if (this.componentManager == null)
            synchronized (this.componentLock) {
                // Checked again under the lock because another thread may have created the manager
                // while this one was waiting.
                if (this.componentManager == null)
                    this.componentManager = new ComponentManager(this);
            }
         
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return ViewModelFactories.wrapFactory(this, factory);
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment reports no context. With it disabled, an
        // existing wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix)
            return null; 
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        } 
        return this.componentContext;
    }
}
