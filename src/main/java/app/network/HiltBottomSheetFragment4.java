/*
 * Gives a Compose bottom sheet fragment a Hilt component context. The first attach, through either
 * onAttach overload, wraps the host context with ComponentManager.create and records whether the
 * getContext fix is disabled. On that attach it also resolves the generated component once.
 * getContext and the layout inflater then hand out that wrapped context. The component manager is
 * created lazily with double-checked locking. The default ViewModel factory is wrapped by
 * ViewModelFactories so view models come from the combined factory.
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

public abstract class HiltBottomSheetFragment4<VM extends BaseViewModel>
        extends BaseComposeBottomSheetDialogFragment<VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Set on the first attach by either overload, so the component lookup and cast run once per
     * instance.
     */
    private boolean injected;
    /**
     * When true, getContext skips its null early return and builds or returns the wrapper even
     * while the superclass context is null.
     */
    private boolean fromCustomContext;
    /**
     * Created once from the host context; getContext returns it and onAttach(Activity) compares
     * its activity on later attaches.
     */
    private ContextWrapper componentContext;

    private final Object componentLock = new Object();
    /**
     * Volatile so the double-checked initialisation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ComponentManager componentManager;

    public HiltBottomSheetFragment4() {
        this.fromCustomContext = false;
        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the first attach creates the wrapper; later attaches keep it.
        if (componentContext == null) {
            componentContext = ComponentManager.create(super.getContext(), this);
            fromCustomContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            // Only resolves the component and checks the fragment type; nothing is injected here.
            ComponentEntryPoint5 ep = (ComponentEntryPoint5) generatedComponent();
            // If this instance is not a SomeAddToCartBottomSheetFragment, this cast throws
            // ClassCastException on first attach.
            SomeAddToCartBottomSheetFragment fragment = (SomeAddToCartBottomSheetFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // True when no wrapper exists yet or the wrapper belongs to this activity; re-attaching a
        // retained fragment to a new activity fails here.
        boolean sameWrapper = contextWrapper == null || ComponentManager.getActivity(contextWrapper) == activity;

        Object[] args = new Object[0];
        if (!sameWrapper) {
            // String.format with an empty argument array returns the message unchanged.
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
        }
        if (componentContext == null) {
            componentContext = ComponentManager.create(super.getContext(), this);
            fromCustomContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // The shared flag stops this from repeating the lookup when both overloads run for one
        // attach.
        if (!injected) {
            injected = true;
            ComponentEntryPoint5 ep = (ComponentEntryPoint5) generatedComponent();
            SomeAddToCartBottomSheetFragment fragment = (SomeAddToCartBottomSheetFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // Before attach the superclass context is null, so unless the fix flag is set this returns
        // null instead of wrapping nothing.
        if (super.getContext() == null && !fromCustomContext) {
            return null;
        }
        if (componentContext == null) {
            componentContext = ComponentManager.create(super.getContext(), this);
            fromCustomContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOg = super.onGetLayoutInflater(bundle);
        // The clone uses the context from ComponentManager.createInflater, so views inflated here
        // get the component-wrapped context.
        return layoutInflaterOg.cloneInContext(ComponentManager.createInflater(layoutInflaterOg, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ComponentManager getComponentManager() {
        // The unlocked read skips locking once set; the second check under componentLock stops two
        // threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass factory to ViewModelFactories.create and returns
        // the result.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }
}
