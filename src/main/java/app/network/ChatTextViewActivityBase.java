/*
 * Base activity for ChatTextViewActivity that hooks injection into its lifecycle. A listener added
 * in the constructor fires when a context becomes available. The first time only, it passes the
 * activity to onTextAction on the component from a shared ActivityComponentManager. That manager
 * is created lazily under componentManagerLock, initialized in onCreate and has its holder value
 * cleared in onDestroy, and it also backs generatedComponent().
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatTextViewActivity;

public abstract class ChatTextViewActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM>
	implements GeneratedComponentManager<Object> {
	/**
	 * Read outside the lock in componentManager(); volatile makes the double-checked creation
	 * publish the instance correctly.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object componentManagerLock;
	boolean injected;

	public ChatTextViewActivityBase() {
		this.componentManagerLock = new Object();
		this.injected = false;
		final ChatTextViewActivityBase activity = this;
		this.addOnContextAvailableListener(new OnContextAvailableListener() {

			@Override
			public final void onContextAvailable(final Context context) {
				// The flag flips before injecting, so the callback runs at most once; the
				// component must implement ChatTextViewCallback and the activity must be a
				// ChatTextViewActivity or the casts throw.
				if (!activity.injected) {
					activity.injected = true;
					((ChatTextViewCallback) activity.generatedComponent()).onTextAction(
					   	(ChatTextViewActivity) activity);
				}
			}
		});
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.componentManager().initialize();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ActivityComponentManager manager = this.componentManager();
		ComponentHolder holder = manager.holder;
		if (holder != null) {
			holder.value = null;
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	private ActivityComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onStart() {
		super.onStart();
	}
	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void attachBaseContext(final Context newBase) {
		super.attachBaseContext(newBase);
	}
}
