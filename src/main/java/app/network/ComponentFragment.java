/*
 * Base bottom sheet that wires a fragment into Hilt dependency injection. It lazily creates one
 * ComponentManager and exposes its generated component. It wraps the fragment's context and layout
 * inflater through ComponentManager. Both onAttach overloads build the context wrapper once and
 * run a one-time injection step guarded by the injected flag. getContext hands out that wrapper
 * instead of the raw host context, and the default view model factory is wrapped by
 * ViewModelFactories.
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

public abstract class ComponentFragment<CVB extends ViewBinding, VM extends BaseViewModel> extends DomeUploadBaseBottomSheet<CVB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked locking in getComponentManager sees a fully built manager
     * from any thread.
     */
    private volatile ComponentManager componentManager;
    private ContextWrapper contextWrapper;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the host
     * context; getContext reads it when the host context is null.
     */
    private boolean contextFixEnabled = false;
    private final Object lock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The wrapper is built only on the first attach; later attaches reuse it, and
        // onAttach(Activity) checks it against the new activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(
                    super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // The flag makes the casts below run once per instance; a subclass that is not a
        // SizeBottomSheetFragment fails here with ClassCastException.
        if (!this.injected) {
            this.injected = true;
            // Only checks that the component and this fragment have the expected types.
            FragmentComponent3 factory = ((FragmentComponent3) generatedComponent());
            SizeBottomSheetFragment fragment = (SizeBottomSheetFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = this.contextWrapper;
        // Attach is accepted when no wrapper exists yet or the existing one unwraps to this same
        // activity; any other activity leads to the exception below.
        int valid = wrapper == null || ComponentManager.unwrapActivity(wrapper) == activity ? 1 : 0;
        Object[] args = new Object[0];
        if (valid == 0) throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));

        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Only checks that the component and this fragment have the expected types.
            FragmentComponent3 factory = ((FragmentComponent3) generatedComponent());
            SizeBottomSheetFragment fragment = (SizeBottomSheetFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, it returns null instead of building a wrapper.
        if (super.getContext() == null && !this.contextFixEnabled) return null;
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the context from createLayoutInflater, not the
        // parent inflater's.
        return inflater.cloneInContext(ComponentManager.createLayoutInflater(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads from each creating a
            // manager.
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
