/*
 * Fragment base for the chat room list that wraps its context so the fragment can reach the
 * injection component, then injects the fragment on first attach. Either onAttach overload builds
 * the wrapper and reads the get-context-fix flag on first use. It then casts the generated
 * component to ChatRoomListFragmentInjector and injects, and the injected flag limits this to one
 * call. getContext returns the wrapper, the layout inflater is cloned into a component-aware
 * context, and the default view model factory is wrapped the same way as the activity base's.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat.ChatRoomListFragment;

public abstract class HiltChatRoomListFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    private volatile ComponentManager componentManager;
    private boolean disableGetContextFix=false;
    private final Object componentLock = new Object();
    private boolean injected=false;
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Uses the same double-checked locking as the activity base: the volatile field and the lock
     * give one manager per fragment.
     */
    private ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper and the fix flag are built only once, and later attaches reuse them.
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // The flag is set before inject, so if the other onAttach overload also runs it skips
        // injection.
        if (!this.injected) {
            this.injected = true;
            ((ChatRoomListFragmentInjector) this.generatedComponent()).inject((ChatRoomListFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A null wrapper means this is the first attach. Otherwise the activity behind the
        // existing wrapper must be this activity; if it is not, the fragment was kept across
        // activities and attaching fails with IllegalStateException.
        boolean same =   contextWrapper==null||ComponentManager.unwrapActivity(contextWrapper) == activity;
        Object[] objects = new Object[0];
        if (!same) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.",objects));
        }
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            ((ChatRoomListFragmentInjector) this.generatedComponent()).inject((ChatRoomListFragment) this);
        }

    }

    @Override
    public Context getContext() {
        // While the fragment is detached the superclass context is null, and null is returned
        // unless the fix is disabled; with the fix disabled the method falls through and returns
        // the wrapper.
        if (super.getContext() == null&&!this.disableGetContextFix) {
            return null;
        }
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.componentContext;
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so the views it inflates get the context from
        // ComponentManager.createLayoutInflater instead of the plain activity context.
        return inflater.cloneInContext(ComponentManager.createLayoutInflater(inflater, this));
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
