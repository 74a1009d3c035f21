/*
 * Gives a Compose bottom-sheet fragment a Hilt component: the first attach wraps the base context,
 * reads the context-fix flag and requests the component once, after which getContext and the
 * layout inflater hand out the wrapped context and view models come from a wrapped factory. The
 * component manager is created lazily behind a volatile field.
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

public abstract class HiltComposeBottomSheetDialogFragment2<VM extends BaseViewModel> extends BaseComposeBottomSheetDialogFragment<VM> implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  private boolean contextInjected = false;

  /**
   * Volatile so the unlocked first read in getComponentManager never sees a half-built manager.
   */
  private volatile ComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    // Setting injected before asking for the component keeps this block to one run per instance,
    // even though both onAttach overloads contain it.
    if (!injected) {
      injected = true;
      ComponentOwner component = (ComponentOwner) generatedComponent();
      // Requires the concrete fragment to be an ApprovalBottomSheet and its component a
      // ComponentOwner; otherwise attach throws ClassCastException.
      ApprovalBottomSheet sheet = (ApprovalBottomSheet) this;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    int sameActivity;
    // The fragment must not be re-attached to a different activity.
    if(wrapper != null && ComponentManager.getActivity(wrapper) != activity) {
      sameActivity = 0;
    }
    else {
      sameActivity = 1;
    }

    Object[] formatArgs = new Object[0];
    // Example: a wrapper created while attached to activity A, then onAttach(B), gives
    // sameActivity 0 and throws; a first attach with no wrapper always passes.
    if(sameActivity == 0) {
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
    }

    if(this.contextWrapper == null) {
      this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
      this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    if(!this.injected) {
      this.injected = true;
      ComponentOwner component = (ComponentOwner) this.generatedComponent();
      ApprovalBottomSheet sheet = (ApprovalBottomSheet) this;
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when the fragment has no base context and the flag read at attach was
    // false.
    if(super.getContext() == null && !this.contextInjected) {
      return null;
    }

    if(this.contextWrapper == null) {
      this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
      this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    return this.contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through the clone makes views created here see the context from
    // createInflaterContext instead of the inflater's original one.
    return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  private ComponentManager getComponentManager() {
    if(this.componentManager == null) {
      synchronized(this.componentLock) {
        if(this.componentManager == null) {
          this.componentManager = new ComponentManager(this);
        }
      }
    }

    return this.componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // super's factory is handed to ViewModelFactories as the delegate it wraps.
    return ViewModelFactories.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
