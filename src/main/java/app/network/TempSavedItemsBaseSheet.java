/*
 * Supplies the dependency-injection plumbing for DomeUploadTempSavedItemsBottomSheet. A lazily
 * built ComponentManager provides the generated component, and the attach callbacks create a
 * wrapped context and inject the sheet once. getContext and the layout inflater both hand out that
 * wrapped context. The injected flag and the null check on contextWrapper make repeated attaches
 * do no extra work, while attaching to a different Activity is rejected. ViewModel lookups go
 * through a factory built from this fragment and the superclass's default factory.
 */
package app.network;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.tempsave.DomeUploadTempSavedItemsBottomSheet;

/**
 * Hilt 주입용 기반 시트: 컨텍스트를 래핑하고 최초 attach 시 멤버를 주입한다.
 */
public abstract class TempSavedItemsBaseSheet<VB extends androidx.viewbinding.ViewBinding, VM extends net.dravonix.ssmarket.core.appbase.vm.BaseViewModel> extends net.dravonix.ssmarket.core.ui.bottomsheet.BaseBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManager<Object> {

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        // super.onAttach runs first so that super.getContext() is non-null when the wrapper is
        // built. isCustomContext is recorded once, together with the wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.isCustomContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // The cast assumes the concrete subclass is DomeUploadTempSavedItemsBottomSheet; any other
        // subclass fails here with ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((TempSavedItemsSheetInjector2) this.generatedComponent()).inject((DomeUploadTempSavedItemsBottomSheet) this);
        }
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists and its Activity differs from the new one, this fragment
        // instance is being attached to a second Activity, and the check throws before anything is
        // rebuilt.
        boolean sameActivity = true;
        final android.content.ContextWrapper wrapper = this.contextWrapper;
        if (wrapper != null && ComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        // formatArgs is empty and the message has no format specifiers, so String.format returns
        // the text unchanged.
        Object[] formatArgs = new Object[0];
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.isCustomContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            ((TempSavedItemsSheetInjector2) this.generatedComponent()).inject((DomeUploadTempSavedItemsBottomSheet) this);
        }
    }

    @Override
    public android.content.Context getContext() {
        // Returns null only when there is no base context and isCustomContext is false. Otherwise
        // it builds the wrapper on demand and returns it.
        if (super.getContext() == null && !this.isCustomContext) {
            return null;
        } else {
            if (this.contextWrapper == null) {
                this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
                this.isCustomContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
            return this.contextWrapper;
        }
    }

    /**
     * Clones the inflater with a wrapped context so that views inflated for this sheet see the
     * component context instead of the raw host context.
     */
    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(ComponentManager.wrapInflaterContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Uses double-checked locking: the volatile field lets later calls skip the lock, and the
     * second null check inside the lock stops two threads from each creating a manager.
     */
    private ComponentManager componentManager() {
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
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private android.content.ContextWrapper contextWrapper;
    private boolean injected;
    private boolean isCustomContext;
    private final Object componentManagerLock = new Object();
    private volatile ComponentManager componentManager;
}
