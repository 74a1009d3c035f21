/*
 * Gives a Compose bottom sheet fragment a Hilt component and context. The first onAttach to run
 * builds a ComponentManager context wrapper and does the one-time injection step, and any later
 * attach finds both in place. getContext hands out that wrapper, inflation uses a clone of the
 * inflater on a wrapped context, and the default view model factory is routed through
 * ViewModelFactories. The ComponentManager is created lazily, only once, under a lock.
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

public abstract class HiltBottomSheetFragmentB<VM extends BaseViewModel> extends BaseComposeBottomSheetDialogFragment<VM> implements GeneratedComponentManager<Object> {
    /**
     * Made once from the base context and shared by getContext and both onAttach overloads.
     */
    private ContextWrapper contextWrapper;
    /**
     * volatile so the unlocked read in componentManager sees a fully built instance.
     */
    private volatile ComponentManager componentManager;
    /**
     * Stores isFragmentGetContextFixDisabled; when true, getContext still returns the wrapper
     * after the base context has gone null.
     */
    private boolean isHiltContext = false;
    private final Object componentLock = new Object();
    /**
     * Ensures the injection step runs once even if both onAttach overloads are called.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Marks injection done and checks the component and fragment types.
            PaneMarker paneMarker = (PaneMarker) generatedComponent();
            VideoUploadInfoBottomSheet videoUploadInfoBottomSheet = (VideoUploadInfoBottomSheet) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        // True when no wrapper exists yet or the wrapper belongs to the activity being attached;
        // attaching to another activity throws, since the stored wrapper would still point at the
        // old one.
        if (this.contextWrapper == null || ComponentManager.findActivity(this.contextWrapper) == activity) {
            sameActivity = true;
        }
        Object[] formatArgs = new Object[0];
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Repeats the one-time step of onAttach(Context); the injected flag keeps it from
            // running again.
            PaneMarker paneMarker = (PaneMarker) generatedComponent();
            VideoUploadInfoBottomSheet videoUploadInfoBottomSheet = (VideoUploadInfoBottomSheet) this;
        }
    }

    @Override
    public Context getContext() {
        // Null while the base fragment has no context, unless the stored flag asks for the wrapper
        // anyway.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through a clone bound to wrapInflaterContext's context rather than the
        // base inflater's context.
        return layoutInflater.cloneInContext(ComponentManager.wrapInflaterContext(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Each call reuses the one lazily created ComponentManager.
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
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
        // Passes the base class's default factory through ViewModelFactories together with this
        // fragment.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
