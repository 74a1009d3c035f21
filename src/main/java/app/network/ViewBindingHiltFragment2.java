/*
 * Base fragment for view binding that gives itself a component-backed context. On first attach it
 * wraps the host context, records whether Hilt's getContext fix is disabled, and fetches the
 * generated component once. getContext and the layout inflater both hand out that wrapped context.
 * generatedComponent and the ViewModel factory share one component manager that is created lazily.
 * Both onAttach overloads repeat the same setup, guarded so each step runs at most once per
 * instance.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

/**
 * Hilt 주입 Fragment를 지원하는 ViewBinding 기반 Fragment 베이스.
 */
public abstract class ViewBindingHiltFragment2<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {

    private volatile ComponentManager componentManager;
    /**
     * Built on the first attach or getContext call and never reset, so any later attach must come
     * from the same activity.
     */
    private ContextWrapper componentContext;
    /**
     * Cached result of FragmentGetContextFix for the attached context. When it is true, getContext
     * skips its null return even while super.getContext() is null.
     */
    private boolean disableGetContext = false;

    private final Object componentLock = new Object();
    /**
     * Set before the component is fetched, so whichever onAttach overload runs second does not
     * fetch it again.
     */
    private boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            HiltComponentMarker2 _injector = ((HiltComponentMarker2) generatedComponent());
            OrderDetailFragment fragment = (OrderDetailFragment) this;
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        if ((contextWrapper != null)
            && (ComponentManager.unwrapActivity(contextWrapper) != activity)) {
            throw new IllegalStateException(String.format(
                "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained."));
        }
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            HiltComponentMarker2 _injector = ((HiltComponentMarker2) generatedComponent());
            OrderDetailFragment fragment = (OrderDetailFragment) this;
        }
    }

    @CallSuper
    @Override
    public Context getContext() {
        // Matches the framework's behavior: with no host context it returns null, unless the
        // fix-disabled flag says to go on to the wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return componentContext;
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see the context built by
        // createInflaterContext instead of the plain one.
        return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking on componentLock with a volatile field, so at most one
     * ComponentManager is built even when the first calls come at the same time.
     */
    private ComponentManager componentManager() {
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
        // The default factory is derived from the superclass's factory through
        // createFragmentFactory.
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
