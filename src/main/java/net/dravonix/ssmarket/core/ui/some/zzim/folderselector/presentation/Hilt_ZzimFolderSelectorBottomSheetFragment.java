/*
 * Makes the fragment see a context wrapper tied to its own component, and injects it once when it
 * first attaches. onAttach wraps the host context and then calls inject, which gets the generated
 * component from the lazily built component manager and casts it to the injector interface.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so lookups made through them reach
 * this fragment's component, and getDefaultViewModelProviderFactory wraps the superclass factory.
 * Before attach, getContext returns null.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseComposeBottomSheetDialogFragment;

import app.network.ComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import app.network.ViewModelFactories;

/**
 * Hilt base class that sets up the component context and injection for ZzimFolderSelectorBottomSheetFragment.
 */
public abstract class Hilt_ZzimFolderSelectorBottomSheetFragment<VM extends BaseViewModel> extends BaseComposeBottomSheetDialogFragment<VM>
                                                                              implements GeneratedComponentManager<Object> {

    /**
     * Created on the first attach and then kept; the Activity overload of onAttach checks its
     * activity against the one this wrapper holds.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile, so the unlocked first check in fragmentComponentManager sees a fully built
     * manager.
     */
    private volatile ComponentManager componentManager;

    /**
     * Read when the wrapper is first made; when true, getContext keeps returning the wrapper even
     * after the superclass context becomes null.
     */
    private boolean disableGetContextFix = false;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector call, so repeated onAttach calls inject only once, and a failed
     * injection is not retried.
     */
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        boolean sameContext;
        ContextWrapper contextWrapper = this.componentContext;
        // A null wrapper means this is the first attach. Otherwise the new activity must be the
        // one already wrapped, so a fragment that outlives its host and is reattached fails at
        // once.
        if (contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity) {
            sameContext = true;
        } else {
            sameContext = false;
        }

        Object[] formatArgs = new Object[0];
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext because this class's own getContext override would call back
            // into this method.
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // For example, after detach super.getContext() is null, so this returns null unless the
        // fix flag is set, in which case the old wrapper is returned.
        if (super.getContext() != null || disableGetContextFix) {
            initializeComponentContext();
            return componentContext;
        } else {
            return null;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the inflater's settings but gives inflated views a context that reaches
        // this fragment's component.
        return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    public final ComponentManager fragmentComponentManager() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ZzimFolderSelectorBottomSheetFragment_GeneratedInjector) generatedComponent()).injectZzimFolderSelectorBottomSheetFragment((ZzimFolderSelectorBottomSheetFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for view models the wrapped factory
        // does not handle.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
