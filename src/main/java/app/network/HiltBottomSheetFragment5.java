/*
 * Gives a Compose bottom sheet dialog fragment Hilt support. It wraps the fragment's context so
 * lookups can reach the fragment's component, and it builds that component lazily. Both onAttach
 * overloads create the wrapper on first attach and mark the instance injected once. The Activity
 * overload also rejects a second attach to a different activity. getContext and
 * onGetLayoutInflater hand out the wrapped context, and the default view-model factory is wrapped
 * for the fragment.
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

public abstract class HiltBottomSheetFragment5<VM extends BaseViewModel> extends BaseComposeBottomSheetDialogFragment<VM> implements GeneratedComponentManager<Object> {
    /**
     * Built from the base context when first needed and then reused, which is why a re-attach to a
     * different activity is refused.
     */
    private ContextWrapper componentContext;
    private boolean injected = false;
    private final Object componentLock = new Object();
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context; getContext
     * checks it when the base context is null.
     */
    private boolean isContextValid = false;
    private volatile ComponentManager componentManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            isContextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // The flag makes the component and instance casts run only on the first attach; either
        // cast throws ClassCastException if the types do not match.
        if (!injected) {
            injected = true;
            StoreQrBottomSheetInjector _component = (StoreQrBottomSheetInjector) generatedComponent();
            StoreQrBottomSheetFragment _instance = (StoreQrBottomSheetFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True when no wrapper exists yet or the wrapper's activity is this one, so a second
        // attach to the same activity passes.
        boolean validContext = componentContext == null || ComponentManager.findActivity(componentContext) == activity;
        Object[] args = new Object[0];
        if (!validContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context!" + " " + "Hilt Fragments should not be retained.",
                    args));
        }
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            isContextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            StoreQrBottomSheetInjector _component = (StoreQrBottomSheetInjector) generatedComponent();
            StoreQrBottomSheetFragment _instance = (StoreQrBottomSheetFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is null and isContextValid is false; when the
        // flag is true, the wrapper is returned even without a base context.
        if (super.getContext() == null && !isContextValid) {
            return null;
        } else {
            if (componentContext == null) {
                componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
                isContextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
            return componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the base inflater into the context that ComponentManager.inflaterContext picks
        // for this fragment.
        return baseInflater.cloneInContext(ComponentManager.inflaterContext(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ComponentManager getComponentManager() {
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
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
