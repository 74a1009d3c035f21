/*
 * Gives a Compose bottom-sheet dialog fragment a component-aware context and a lazily built
 * ComponentManager. On first attach, through either onAttach overload, it creates contextWrapper
 * with ComponentManager.createComponentManager and reads the get-context fix flag. It also runs
 * one-time type casts. getContext returns that wrapper, and onGetLayoutInflater clones the
 * inflater into a context from ComponentManager. generatedComponent reaches a single
 * ComponentManager that is built under componentLock.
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

public abstract class BaseComposeBottomSheetFragment<VM extends BaseViewModel> extends BaseComposeBottomSheetDialogFragment<VM> implements GeneratedComponentManager<Object> {
    /**
     * Created once and then reused; the Activity overload of onAttach rejects a later attach to a
     * different activity.
     */
    private ContextWrapper contextWrapper;
    private volatile ComponentManager componentManager;
    /**
     * When true, getContext skips its null check and returns the wrapper even while
     * super.getContext() is null; when false, a null super context yields null.
     */
    private boolean disableGetContext = false;
    private final Object componentLock = new Object();
    /**
     * Makes the casts in onAttach run only on the first attach; it is set before the casts, so it
     * stays true even if a cast throws.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the first attach builds the wrapper; super.onAttach has already run, so
        // super.getContext() is the host context here.
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createComponentManager(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Only checks the component and fragment types; nothing is injected here.
            GeneratedComponentProvider component = (GeneratedComponentProvider) generatedComponent();
            StoreStyleManagementBottomSheetFragment fragment = (StoreStyleManagementBottomSheetFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper exists and the activity it unwraps to is not the one now attaching, the
        // fragment instance is being reattached to a new activity, and this throws.
        if (contextWrapper != null && ComponentManager.unwrapActivity(contextWrapper) != activity) {
            throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createComponentManager(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Only checks the component and fragment types; nothing is injected here.
            GeneratedComponentProvider component = (GeneratedComponentProvider) generatedComponent();
            StoreStyleManagementBottomSheetFragment fragment = (StoreStyleManagementBottomSheetFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // Example: super context null and flag false returns null; super context null and flag
        // true falls through and returns the stored wrapper, creating it first if it is still
        // null.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createComponentManager(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext keeps the inflater's settings but swaps in the context from
        // ComponentManager.createInflaterContext.
        return onGetLayoutInflater.cloneInContext(ComponentManager.createInflaterContext(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking on the volatile field, so each fragment gets exactly one
     * ComponentManager even when first called from several threads.
     */
    private ComponentManager getComponentManager() {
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory to ViewModelFactories.createFactory and returns
        // the result.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
