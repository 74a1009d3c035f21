/*
 * Base for bottom-sheet dialog fragments that ties the fragment into Hilt. It wraps the host
 * context, builds the layout inflater and ViewModel factory from that wrapper and the generated
 * component, and creates one ComponentManager per instance on first use. Either onAttach overload
 * builds the context wrapper on the first attach, and getContext builds it on demand if asked
 * first. On first attach the generated component is cast to DomeTradeMemoBottomSheetInjector and
 * the fragment to DomeTradeMemoBottomSheet, so a subclass that is not that sheet fails with
 * ClassCastException.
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

public abstract class BaseHiltBottomSheetDialogFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Hilt wrapper around the host context. It is created once and then reused by later attaches
     * and by getContext.
     */
    private ContextWrapper componentContext;
    private volatile ComponentManager componentManager;
    /**
     * Stores the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the base
     * context. getContext reads it to decide whether to return null while no base context exists.
     */
    private boolean isHiltContext = false;
    private final Object lock = new Object();
    /**
     * Set before the casts, so they run at most once per instance even though both onAttach
     * overloads and repeated attaches reach them.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

        if (!this.injected) {
            this.injected = true;
            // Only the casts remain; nothing is injected here.
            DomeTradeMemoBottomSheetInjector injector = (DomeTradeMemoBottomSheetInjector)this.generatedComponent();
            DomeTradeMemoBottomSheet sheet = (DomeTradeMemoBottomSheet)this;
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Object[] formatArgs;
        boolean sameActivity;
        // A wrapper built on an earlier attach must unwrap to this same activity. Reattaching the
        // instance to another activity throws.
        if (this.componentContext != null && ComponentManager.unwrapActivity(this.componentContext) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        formatArgs = new Object[0];
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        } else {
            if (this.componentContext == null) {
                this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
                this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }

            if (!this.injected) {
                this.injected = true;
                // Only the casts remain; nothing is injected here.
                DomeTradeMemoBottomSheetInjector injector = (DomeTradeMemoBottomSheetInjector)this.generatedComponent();
                DomeTradeMemoBottomSheet sheet = (DomeTradeMemoBottomSheet)this;
            }

        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the stored flag is false. Otherwise
        // it returns the Hilt wrapper, creating it first if needed, so callers never see the raw
        // context.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        } else {
            if (this.componentContext == null) {
                this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
                this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }

            return this.componentContext;
        }
    }

    /**
     * Clones the inflater onto the context from ComponentManager.createInflater, so views inflated
     * here resolve against it.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        return superInflater.cloneInContext(ComponentManager.createInflater(superInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
     * and the lock stops two concurrent first calls from each creating one.
     */
    private ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Hands this fragment and the default factory to ViewModelFactories.createFragmentFactory and
     * returns the factory it builds.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
