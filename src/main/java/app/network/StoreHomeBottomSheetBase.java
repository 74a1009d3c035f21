/*
 * Base bottom-sheet fragment that wires injection through a lazily built ComponentManager. The
 * attach callbacks create a wrapped context once, record the get-context fix flag and mark the
 * fragment injected on first attach. getContext and the layout inflater then expose that wrapped
 * context, and the default view-model factory is obtained through ViewModelFactories. The fields
 * contextWrapper, contextInjected and injected are shared by every attach and context path.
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

abstract class StoreHomeBottomSheetBase<VM extends BaseViewModel> extends BaseComposeBottomSheetDialogFragment<VM> implements GeneratedComponentManager<Object> {
    private boolean contextInjected = false;
    /**
     * The field is volatile so that the double-checked creation below publishes a fully built
     * manager to other threads.
     */
    private volatile ComponentManager componentManager;
    private ContextWrapper contextWrapper;
    private boolean injected = false;
    private final Object lock = new Object();

    /**
     * The unlocked check skips the lock once the manager exists. The locked recheck stops two
     * threads from each creating one.
     */
    private ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            // When this flag is true, getContext keeps returning the wrapper even after the base
            // context is gone.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // This guard makes the injection step run only once, even if attach is called again.
        if (injected) {
            return;
        }
        injected = true;
        // Type-checks the generated component and this fragment for injection.
        ComponentEntryPoint8 entryPoint = (ComponentEntryPoint8) generatedComponent();
        StoreHomeRankingBottomSheetFragment fragment = (StoreHomeRankingBottomSheetFragment) this;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A reattach passes only if it uses the activity found behind the existing wrapper. A
        // first attach, with no wrapper yet, always passes.
        boolean sameActivity = contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity;
        Object[] formatArgs = new Object[0];
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        if (contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (injected) {
            return;
        }
        injected = true;
        // Type-checks the generated component and this fragment for injection.
        ComponentEntryPoint8 entryPoint = (ComponentEntryPoint8) generatedComponent();
        StoreHomeRankingBottomSheetFragment fragment = (StoreHomeRankingBottomSheetFragment) this;
    }

    @Override
    public Context getContext() {
        Context context = super.getContext();
        Context result = null;
        // Returns null while detached unless contextInjected is set. Otherwise it builds the
        // wrapper on demand and returns it in place of the base context.
        if (context != null || contextInjected) {
            if (contextWrapper == null) {
                this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
                contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
            result = this.contextWrapper;
        }
        return result;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the context built by
        // ComponentManager.wrapInflaterContext instead of the inflater's original one.
        return onGetLayoutInflater.cloneInContext(ComponentManager.wrapInflaterContext(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's factory is passed in as the second argument, and the returned factory
        // replaces it.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
