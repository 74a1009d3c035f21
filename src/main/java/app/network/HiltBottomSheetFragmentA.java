/*
 * Gives a Compose bottom sheet fragment a Hilt component and context. Whichever onAttach runs
 * first creates a ComponentManager context wrapper and performs the one-time injection step, and
 * later calls find both already done. getContext returns that wrapper, the layout inflater is
 * cloned onto a wrapped context, and the default view model factory is routed through
 * ViewModelFactories. The ComponentManager itself is built lazily, at most once, under a lock.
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

public abstract class HiltBottomSheetFragmentA<VM extends BaseViewModel> extends BaseComposeBottomSheetDialogFragment<VM> implements GeneratedComponentManager<Object> {
    /**
     * Created once from the base context and reused by getContext and both onAttach overloads.
     */
    private ContextWrapper contextWrapper;
    /**
     * volatile so the unlocked null check in componentManager sees a fully built instance.
     */
    private volatile ComponentManager componentManager;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; when set, getContext keeps returning
     * the wrapper even after the base context becomes null.
     */
    private boolean isHiltContext = false;
    private final Object componentLock = new Object();
    /**
     * Keeps the injection step to a single run even when both onAttach overloads are called.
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
            UploadMarker uploadMarker = (UploadMarker) generatedComponent();
            DomeUploadAutoInputBottomSheet domeUploadAutoInputBottomSheet = (DomeUploadAutoInputBottomSheet) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        // Passes when no wrapper exists yet or the wrapper's activity is the one being attached; a
        // different activity throws, since this instance would be carrying a wrapper for the old
        // one.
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
            // Same one-time step as in onAttach(Context); the injected flag stops it from running
            // twice.
            UploadMarker uploadMarker = (UploadMarker) generatedComponent();
            DomeUploadAutoInputBottomSheet domeUploadAutoInputBottomSheet = (DomeUploadAutoInputBottomSheet) this;
        }
    }

    @Override
    public Context getContext() {
        // Returns null while the base fragment has no context, unless the stored flag says the
        // wrapper should still be handed out.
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
        // Views are inflated through a clone whose context comes from wrapInflaterContext, not
        // through the base inflater's own context.
        return layoutInflater.cloneInContext(ComponentManager.wrapInflaterContext(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Every call goes through the same lazily built ComponentManager.
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the second null check stops two threads that both saw null
            // from each creating a manager.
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
        // Wraps the base class's default factory with this fragment, so view models made through
        // the default factory go through ViewModelFactories.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
