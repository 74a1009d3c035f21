/*
 * Connects a Compose bottom sheet dialog fragment to Hilt. On first attach it builds a
 * component-aware context wrapper once. After that, getContext, onGetLayoutInflater and the view
 * model factory hand out that wrapper or the lazily built ComponentManager. Both onAttach
 * overloads share the same once-only setup, and the Activity overload also rejects an attach to a
 * different activity.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseComposeBottomSheetDialogFragment;

public abstract class BaseBottomSheetFragment<VM extends BaseViewModel> extends BaseComposeBottomSheetDialogFragment<VM> implements GeneratedComponentManager<Object> {

    private ContextWrapper componentContext;
    /**
     * Volatile, so a manager published inside the lock is seen fully built by threads that skip
     * the lock in componentManager().
     */
    private volatile ComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Only set when the wrapper is built, so it matters only after a first attach. getContext uses
     * it to return null instead of the kept wrapper once the fragment is detached.
     */
    private boolean contextReady = false;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The null check keeps the first wrapper across later attaches, and the Activity overload
        // relies on that wrapper to detect a changed activity.
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = ContextHelper.isGetContextFixEnabled(super.getContext());
        }

        // This flag is shared with the Activity overload, so the component lookup and casts run
        // once per instance, whichever overload runs first.
        if (!injected) {
            injected = true;
            // 생성된 컴포넌트와 프래그먼트의 타입을 확인한다.
            BaseTag component = ((BaseTag) generatedComponent());
            FilterBottomSheetFragment fragment = (FilterBottomSheetFragment)this;
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity;
        ContextWrapper wrapper = componentContext;
        // Having no wrapper yet counts as the same activity, so only an attach to a different
        // activity after the wrapper exists throws.
        if (wrapper != null && ComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        // The message has no format specifiers, so formatting it with an empty argument array
        // leaves it unchanged.
        Object[] formatArgs = new Object[0];
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }

        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = ContextHelper.isGetContextFixEnabled(super.getContext());
        }

        if (!injected) {
            injected = true;
            // 생성된 컴포넌트와 프래그먼트의 타입을 확인한다.
            BaseTag component = ((BaseTag) generatedComponent());
            FilterBottomSheetFragment fragment = (FilterBottomSheetFragment)this;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The unsynchronized read skips the lock once the manager exists, and
     * the second read inside the lock stops two threads from each creating one.
     */
    private ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Before attach, with the fix enabled, null is returned just as a plain fragment would,
        // instead of wrapping a null context.
        if (super.getContext() == null && contextReady) {
            return null;
        }

        // Example: after detach, super.getContext() is null. With the fix disabled, the earlier
        // check passes through, and the wrapper built at attach is still returned here.
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = ContextHelper.isGetContextFixEnabled(super.getContext());
        }

        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto the wrapped context means views inflated for this sheet see
        // the component-aware context, not the plain one.
        return inflater.cloneInContext(ComponentManager.wrapInflaterContext(inflater, this));
    }
}
