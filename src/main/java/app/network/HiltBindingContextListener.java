package app.network;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.ChatFrequentlyUsedMessageManagerActivity;

/**
 * A context-available hook that injects its activity once, guarded by the injected flag.
 * (This listener was kept in LogTags.java beside the log-key counter; it is HiltBindingActivity's.)
 */
public final class HiltBindingContextListener implements OnContextAvailableListener {
    private HiltBindingActivity activity;

    HiltBindingContextListener(HiltBindingActivity activity) {
        this.activity = activity;
    }

    public final void onContextAvailable(Context it) {
        HiltBindingActivity activity = this.activity;
        // The flag prevents a second injection if the listener fires again.
        if (!activity.injected) {
            activity.injected = true;
            ((FrequentlyUsedMessageManagerInjector) activity.generatedComponent()).inject((ChatFrequentlyUsedMessageManagerActivity) activity);
        }
    }
}
