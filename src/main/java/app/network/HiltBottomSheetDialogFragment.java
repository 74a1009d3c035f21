/*
 * Base bottom-sheet fragment that gives its subclasses a Hilt component. It lazily builds one
 * ComponentManager, wraps the fragment's context in a ContextWrapper created by that manager, and
 * routes default ViewModel creation through ViewModelFactories. Both onAttach overloads run the
 * same setup, so the wrapper is built once and the injected flag limits the component lookup to
 * the first attach. getContext and onGetLayoutInflater hand out contexts built by ComponentManager
 * instead of the raw fragment context.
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

public abstract class HiltBottomSheetDialogFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach or getContext call and kept afterwards. The Activity overload of
     * onAttach compares it against later activities.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix = false;
    /**
     * volatile so that the unlocked null check in componentManager() sees a fully published
     * instance.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the lookup, so the lookup runs at most once per instance even when both onAttach
     * overloads are called.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the first call builds the wrapper and reads the fix flag. Later attaches keep both.
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // The casts fail fast when the component or this fragment is not of the expected type.
            ComponentEntryPoint7 entryPoint = (ComponentEntryPoint7) generatedComponent();
            OrderBottomSheetFragment provider = (OrderBottomSheetFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // When a wrapper already exists, the activity it unwraps to must be the one passed now.
        // Any other activity makes the call throw.
        if (this.componentContext != null) {
            int matches = ComponentManager.unwrapActivity(this.componentContext) == activity ? 1 : 0;
            if (matches == 0) {
                sameActivity = false;
            }
            if (!sameActivity) {
                String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
                Object[] formatArgs = new Object[0];
                // The message has no format specifiers, so String.format with an empty argument
                // array returns it unchanged.
                throw new IllegalStateException(String.format(message, formatArgs));
            }
        }
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // The casts fail fast when the component or this fragment is not of the expected type.
            ComponentEntryPoint7 entryPoint = (ComponentEntryPoint7) generatedComponent();
            OrderBottomSheetFragment provider = (OrderBottomSheetFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null. Unless the fix is disabled, null is returned
        // instead of building a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater original = super.onGetLayoutInflater(bundle);
        // The platform inflater is cloned onto a context from ComponentManager, so views inflated
        // for this fragment receive that context.
        return original.cloneInContext(ComponentManager.createLayoutContext(original, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        // Double-checked locking. The outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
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
        // The default factory from super is fetched on every call and wrapped by
        // ViewModelFactories.
        return ViewModelFactories.getFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
