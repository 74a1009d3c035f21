/*
 * Hilt base class for an image bottom sheet fragment: attaching builds a component context around
 * the host context, then the fragment is injected a single time via the generated component cast
 * to its injector interface. The component manager is created lazily and used by componentManager,
 * generatedComponent and inject alike. Context lookups, layout inflation and default ViewModel
 * creation all pass through Hilt, so anything the fragment builds can resolve dependencies from
 * its component.
 */
package net.dravonix.ssmarket.core.appbase.view.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

import app.network.ViewModelFactories;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseBottomSheetDialogFragment;

public abstract class Hilt_CommonImageBottomSheetFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * Set on the first attach and kept afterwards, so it remains bound to the first host activity.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so the double-checked locking in componentManagerInternal sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes inject a no-op after the first call, even if onAttach runs again for this instance.
     */
    private boolean injected;

    private boolean disableGetContextFix;

    public Hilt_CommonImageBottomSheetFragment() {
        super();
        this.injected = false;
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        boolean contextChanged = false;
        super.onAttach(activity);
        boolean sameContext = true;
        ContextWrapper currentContext = this.componentContext;
        // A retained fragment re-attached to another activity would keep a stale component context.
        if(currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
            contextChanged = true;
        }

        Object[] formatArgs = new Object[0];
        if(contextChanged) {
            sameContext = false;
        }

        if(!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.", formatArgs));
        }
        this.initializeComponentContext();
        this.inject();
    }

    private void initializeComponentContext() {
        if(this.componentContext == null) {
            // The wrapper lets lookups through this context reach the fragment's component; the
            // get-context fix flag comes from the same base context.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When not attached and the fix is enabled, this returns null as a plain fragment would,
        // rather than wrapping an absent context.
        if(super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt context wrapper built from the inflater and this
        // fragment, so inflation resolves through that wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManagerInternal().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The first null check avoids locking once the manager exists; the check inside the lock keeps
     * concurrent callers from creating two managers.
     */
    public final FragmentComponentManager componentManagerInternal() {
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        if(!this.injected) {
            // Setting the flag first means a reentrant call made during injection returns without
            // injecting again.
            this.injected = true;
            ((CommonImageBottomSheetFragment_GeneratedInjector) this.generatedComponent()).injectCommonImageBottomSheetFragment((CommonImageBottomSheetFragment) this);
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModels requested without an explicit factory through Hilt's fragment factory,
        // with the inherited default factory wrapped inside it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
