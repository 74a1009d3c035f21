/*
 * Gives a Compose bottom sheet fragment a Hilt component and context. Whichever onAttach fires
 * first builds a ComponentManager context wrapper and runs the one-time injection step, and later
 * attaches find both already done. getContext returns the wrapper, the layout inflater is cloned
 * onto a wrapped context, and the default view model factory is wrapped by ViewModelFactories. The
 * ComponentManager is built lazily and only once, under a lock.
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

public abstract class HiltBottomSheetFragmentC<VM extends BaseViewModel> extends BaseComposeBottomSheetDialogFragment<VM> implements GeneratedComponentManager<Object> {
    /**
     * Built once from the base context and returned by getContext from then on.
     */
    private ContextWrapper contextWrapper;
    /**
     * volatile so the lock-free null check in componentManager sees a fully constructed manager.
     */
    private volatile ComponentManager componentManager;
    /**
     * Result of isFragmentGetContextFixDisabled; when true, getContext returns the wrapper even
     * while the base context is null.
     */
    private boolean isHiltContext = false;
    private final Object componentLock = new Object();
    /**
     * Set before the injection step so that a second onAttach overload skips it.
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
            UploadEventMarker uploadEventMarker = (UploadEventMarker) generatedComponent();
            DomeUploadAutoInputEditBottomSheet domeUploadAutoInputEditBottomSheet = (DomeUploadAutoInputEditBottomSheet) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        // Accepts the attach when no wrapper exists yet or the wrapper's activity is this
        // activity; otherwise it throws, since the wrapper was built for another activity.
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
            // The same one-time step as in onAttach(Context), guarded by the injected flag so it
            // runs only once.
            UploadEventMarker uploadEventMarker = (UploadEventMarker) generatedComponent();
            DomeUploadAutoInputEditBottomSheet domeUploadAutoInputEditBottomSheet = (DomeUploadAutoInputEditBottomSheet) this;
        }
    }

    @Override
    public Context getContext() {
        // Returns null when the base fragment has no context and the stored flag is unset.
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
        // The inflater used for views is a clone whose context comes from wrapInflaterContext, not
        // the base inflater's context.
        return layoutInflater.cloneInContext(ComponentManager.wrapInflaterContext(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager, which creates the manager on first use and returns the
        // same one afterwards.
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: re-testing under the lock keeps two racing threads from
            // building two managers.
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
        // The base class's default factory is wrapped by ViewModelFactories together with this
        // fragment.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
