/*
 * Gives a Compose bottom sheet dialog fragment a Hilt component, a context wrapper and a view
 * model factory built around that component. A lazily created ComponentManager supplies the
 * component. Both onAttach overloads and getContext create the ContextWrapper once. The onAttach
 * overloads share the injected flag, so the injector step runs at most once per instance.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so code that inflates views or
 * looks up services through this fragment sees the wrapper rather than the host's context.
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

public abstract class BaseHiltBottomSheetFragment3<VM extends BaseViewModel> extends BaseComposeBottomSheetDialogFragment<VM> implements GeneratedComponentManager<Object> {
    private boolean fragmentContextReady = false;
    /**
     * Volatile pairs with the double-checked locking in componentManager(), so another thread
     * never sees a half-built manager and at most one manager is created.
     */
    private volatile ComponentManager componentManager;
    private ContextWrapper contextWrapper;
    private boolean injected = false;
    private final Object lock = new Object();

    private ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            // This stored flag decides whether getContext may return null once the base context is
            // gone.
            this.fragmentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Checks that the component and this fragment have the expected injector types.
            BuildingStoreBottomSheetInjector injector = (BuildingStoreBottomSheetInjector) generatedComponent();
            BuildingStoreBottomSheet fragment = (BuildingStoreBottomSheet) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // True when no wrapper exists yet or the wrapper's activity is the one now attaching; a
        // different activity leads to the exception below.
        boolean attachedToSameActivity = !(contextWrapper != null && ComponentManager.findActivity(contextWrapper) != activity);
        Object[] formatArgs = new Object[0];
        if (!attachedToSameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Checks that the component and this fragment have the expected injector types.
            BuildingStoreBottomSheetInjector injector = (BuildingStoreBottomSheetInjector) generatedComponent();
            BuildingStoreBottomSheet fragment = (BuildingStoreBottomSheet) this;
        }
    }

    @Override
    public Context getContext() {
        // When the flag is false and there is no base context, for example before attach or after
        // detach, null is returned even if a wrapper was kept from an earlier attach.
        if (super.getContext() == null && !this.fragmentContextReady) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed along, so the returned factory is built on top of it.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses the context from createInflaterContext, so views inflated for
        // this fragment get that context instead of the original inflater's.
        return layoutInflater.cloneInContext(ComponentManager.createInflaterContext(layoutInflater, this));
    }
}
