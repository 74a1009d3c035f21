/*
 * Gives the category bottom sheet its Hilt wiring: attaching wraps the base context through
 * ComponentManager, the fragment component is built lazily behind a lock, and the inflater and
 * default ViewModel factory are rebuilt around this fragment. Both onAttach overloads and
 * getContext share contextWrapper and contextChecked, so the first of them to need the wrapper
 * creates it and the rest reuse it.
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

/**
 * Hilt base for the category bottom sheet: wraps the context and owns the fragment component.
 */
public abstract class BaseHiltBottomSheetDialogFragment2<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManager<Object>{
    // Wrapped context handed out from getContext().
    private ContextWrapper contextWrapper;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context, recorded
     * with the wrapper; getContext reads it to decide whether a missing base context yields null.
     */
    private boolean contextChecked = false;
    private final Object lock = new Object();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built only when absent, so a second attach keeps the first wrapper instead of replacing
        // it.
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.create(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // Resolves the generated component once per instance.
        if (!injected) {
            injected = true;
            final FavoriteColorActions bottomSheetFragment = (FavoriteColorActions) generatedComponent();
            final DomeUploadCategoryBottomSheet fragment = (DomeUploadCategoryBottomSheet) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper created for another activity means the fragment was retained.
        if (!(contextWrapper == null || ComponentManager.getActivity(contextWrapper) == activity)) {
            // No wrapper yet, or a wrapper whose activity matches, passes; the format call has no
            // arguments, so the message is used as written.
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.create(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            // The flag is set before the lookup, so a lookup that throws is not retried on a later
            // attach; the casts throw ClassCastException if the component is not a
            // FavoriteColorActions or this is not a DomeUploadCategoryBottomSheet.
            injected = true;
            final FavoriteColorActions bottomSheetFragment = (FavoriteColorActions) generatedComponent();
            final DomeUploadCategoryBottomSheet fragment = (DomeUploadCategoryBottomSheet) this;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from the clone receive the context createInflaterContext builds from the
        // original inflater and this fragment.
        return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
    }

    @Override
    public Context getContext() {
        // Null is returned only when the base context is missing and contextChecked is false; with
        // the flag true, execution falls through and returns the existing wrapper or one built
        // from the null base context.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.create(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ComponentManager getComponentManager() {
        // Double-checked locking: the volatile field publishes a manager built inside the lock,
        // and the inner check stops two racing callers from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    private volatile ComponentManager componentManager;
    private boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(
                this, super.getDefaultViewModelProviderFactory());
    }
}
