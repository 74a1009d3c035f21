/*
 * Base class for Compose bottom-sheet fragments that connects them to Hilt. It wraps the host
 * context and the layout inflater through ComponentManager, creates one ComponentManager lazily,
 * and routes its default ViewModel factory through ViewModelFactories. Both onAttach overloads
 * share the same lazy setup of contextWrapper and contextFlag, plus a component lookup that runs
 * once because of the injected flag. The Activity overload also rejects being attached again to a
 * different activity.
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

public abstract class HiltBottomSheetFragment<VM extends BaseViewModel> extends BaseComposeBottomSheetDialogFragment<VM> implements GeneratedComponentManager<Object> {
    /**
     * Created at most once through double-checked locking on lock. The field is volatile so that
     * other threads see the instance once it is published.
     */
    private volatile ComponentManager componentManager;
    private ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is built. While it is false, getContext
     * returns null whenever the fragment has no base context.
     */
    private boolean contextFlag = false;
    private final Object lock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            // The wrapper is built only on the first attach and is reused after that, so it stays
            // bound to the first context.
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            // The flag is set before the lookup, so the block runs once per instance even when
            // both overloads fire. Casting this means any subclass other than
            // DomeRankMetricBottomSheet throws ClassCastException on first attach.
            this.injected = true;
            // Only the type casts remain; nothing is injected here.
            SearchFilterMarker component = (SearchFilterMarker) generatedComponent();
            DomeRankMetricBottomSheet sheet = (DomeRankMetricBottomSheet) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        boolean checkBuilder = true;
        // Example: a wrapper created for activity A followed by an attach to activity B makes
        // checkBuilder false. When no wrapper exists yet, the check passes.
        if (!(contextWrapper2 == null || ComponentManager.getActivity(contextWrapper2) == activity)) {
            checkBuilder = false;
        }
        Object[] objArr = new Object[0];
        if (!checkBuilder) {
            // The argument array is empty and the message has no placeholders, so the text goes
            // out unchanged.
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Only the type casts remain; nothing is injected here.
            SearchFilterMarker component = (SearchFilterMarker) generatedComponent();
            DomeRankMetricBottomSheet sheet = (DomeRankMetricBottomSheet) this;
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the fix flag false, this returns null. Otherwise it returns the
        // wrapper, creating it first if it is missing.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The framework inflater is cloned onto the context that ComponentManager supplies, so
        // views inflated by this fragment use that context.
        return inflater.cloneInContext(ComponentManager.createLayoutInflater(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        if (this.componentManager == null) {
            // The null check is repeated inside the lock so that two threads racing past the outer
            // check still create only one manager.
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
        // The framework's default factory is passed to ViewModelFactories, which returns the
        // factory used for this fragment's ViewModels.
        return ViewModelFactories.getFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
