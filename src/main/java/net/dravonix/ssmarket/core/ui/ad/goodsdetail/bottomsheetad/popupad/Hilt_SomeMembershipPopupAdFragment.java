/*
 * Hooks the membership popup ad bottom sheet into Hilt's fragment component. On attach it wraps
 * the host context in a component context and injects the fragment once. It routes getContext,
 * layout inflation and the default ViewModel factory through Hilt's fragment helpers. The
 * component manager is created lazily under a lock and is shared by componentManager and
 * generatedComponent. componentContext is built once and reused, so attaching again to a different
 * activity throws.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

import net.dravonix.ssmarket.core.ui.bottomsheet.BaseBottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SomeMembershipPopupAdFragment<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManagerHolder {
    public GeneratedComponentManager<?> componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both steps are guarded, so when the framework calls both onAttach overloads the second
        // call does no new work.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The activity found behind the existing wrapper must be the incoming one; otherwise the
        // fragment would keep a context bound to an earlier activity, so it fails fast.
        boolean contextMismatch = componentContext != null
            && FragmentComponentManager.findActivity(componentContext) != activity;
        if (contextMismatch) {
            throw new IllegalStateException(String.format(
                "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.", new Object[0]));
        }
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Built only once; later calls keep the first wrapper and the flag read with it.
        if (componentContext == null) {
            componentContext =
                FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attachment there is no context to wrap, unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // After attachment the wrapper is created on demand, so every call returns the same
        // instance.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapper tied to this fragment, not just
        // the base inflater's context.
        return baseLayoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking. The volatile field lets reads skip the lock once the manager
        // exists, and the second check inside the lock stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // The flag limits injection to once per instance. The casts require this object to be a
        // SomeMembershipPopupAdFragment and the component to implement its injector, or a
        // ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((SomeMembershipPopupAdFragment_GeneratedInjector) generatedComponent()).injectSomeMembershipPopupAdFragment(((SomeMembershipPopupAdFragment) this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-enabled ViewModels are built by Hilt; any others fall back to the superclass
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    /**
     * When true, getContext returns the wrapper even before super.getContext is available.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;
}
