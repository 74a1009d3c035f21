/*
 * Base bottom sheet fragment that adds dependency injection to BaseBottomSheetDialogFragment.
 * Either onAttach overload builds a context wrapper once and then injects once. getContext returns
 * that wrapper, and the layout inflater is cloned onto a context made by
 * ComponentManager.createInflaterContext. The ComponentManager behind generatedComponent() is
 * created lazily under a lock, and the default ViewModel factory is wrapped by
 * ViewModelFactories.forFragment.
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
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseBottomSheetDialogFragment;

public abstract class HiltBaseBottomSheetFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetDialogFragment<VB, VM>
	implements GeneratedComponentManager<Object> {
	private ContextWrapper contextWrapper;
	/**
	 * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
	 * returning the wrapper even after super.getContext() is null.
	 */
	private boolean useFixedContext;
	private volatile ComponentManager componentManager;
	private final Object componentManagerLock;
	private boolean injected;
	public HiltBaseBottomSheetFragment() {
		this.useFixedContext = false;
		this.componentManagerLock = new Object();
		this.injected = false;
	}

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		this.initializeComponentContext();
		this.injectIfNecessary();
	}

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.contextWrapper;
		// The wrapper is built only once, so attaching to a second activity would leave it bound
		// to the first; that case is rejected with an exception.
		if (contextWrapper != null && ComponentManager.findActivity(contextWrapper) != activity) {
			throw new IllegalStateException(String.format(
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
				new Object[0]));
		}
		this.initializeComponentContext();
		this.injectIfNecessary();
	}

	@Override
	public Context getContext() {
		if (super.getContext() == null && !this.useFixedContext) {
			return null;
		}
		else {
			this.initializeComponentContext();
			return this.contextWrapper;
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		LayoutInflater layoutInflater1 = layoutInflater.cloneInContext(ComponentManager.createInflaterContext(layoutInflater, this));
		return layoutInflater1;
	}

	private void initializeComponentContext() {
		if (this.contextWrapper == null) {
			// Uses super.getContext() rather than this.getContext(), which calls this method
			// itself and would recurse while contextWrapper is still null.
			this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
			this.useFixedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	protected void injectIfNecessary() {
		if (!this.injected) {
			this.injected = true;
			// The flag is set first, so later attaches skip this block; the casts throw
			// ClassCastException unless the component implements ChatSettingComponentMarker and
			// this fragment is the bottom sheet subclass it is cast to.
			ChatSettingComponentMarker component = (ChatSettingComponentMarker) this.generatedComponent();
			SinsangTalkChatSettingBottomSheet bottomSheet = (SinsangTalkChatSettingBottomSheet) this;
		}
	}

	@Override
	public final Object generatedComponent() {
		return this.componentManager().generatedComponent();
	}

	private ComponentManager componentManager() {
		// Double-checked locking: the volatile field avoids taking the lock once the manager
		// exists.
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
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
	}
}
