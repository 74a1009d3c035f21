/*
 * Base bottom-sheet fragment that gives its views and callers a component-aware context and builds
 * the generated component on demand. Either onAttach overload creates the ContextWrapper once from
 * the base context and then runs a one-time type check that calls generatedComponent. getContext
 * and onGetLayoutInflater expose that wrapper, and the default view-model factory is routed
 * through ViewModelFactories.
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

public abstract class BaseHiltBottomSheetFragment2<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach, or on the first getContext call that has a base context, and then
     * reused; onAttach(Activity) compares the activity inside it with later attaches.
     */
    private ContextWrapper contextWrapper;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so that the double-checked creation in componentManager() hands a fully built
     * instance to other threads.
     */
    private volatile ComponentManager componentManager = null;
    /**
     * Makes the type check run once per instance, although both onAttach overloads reach it.
     */
    private boolean injected = false;
    /**
     * When true, getContext keeps returning the wrapper even after the base context has become
     * null.
     */
    private boolean hiltContext = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Checks that the component and this fragment have the expected types.
            GeneratedComponentEntryPoint entryPoint = (GeneratedComponentEntryPoint) generatedComponent();
            ChatFrequentlyUsedMessageEditBottomSheet target = (ChatFrequentlyUsedMessageEditBottomSheet) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper currentWrapper = this.contextWrapper;
        Object[] formatArgs = new Object[0];
        // A mismatch is possible only once a wrapper exists from an earlier attach; on the first
        // attach currentWrapper is null, so the check passes.
        if (currentWrapper != null && ComponentManager.unwrapActivity(currentWrapper) != activity) {
            sameActivity = false;
        }
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Checks that the component and this fragment have the expected types.
            GeneratedComponentEntryPoint entryPoint = (GeneratedComponentEntryPoint) generatedComponent();
            ChatFrequentlyUsedMessageEditBottomSheet target = (ChatFrequentlyUsedMessageEditBottomSheet) this;
        }
    }

    @Override
    public Context getContext() {
        // Without a base context the wrapper is returned only when hiltContext is set; otherwise
        // the result is null.
        if (super.getContext() != null || this.hiltContext) {
            if (this.contextWrapper == null) {
                this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
                this.hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the layout context makes views inflated through it see the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(ComponentManager.createLayoutContext(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        // The unlocked read skips the lock once a manager exists; the second read inside the lock
        // stops two threads that both saw null from each creating one.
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
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
