package app.network;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.ChatFrequentlyUsedMessageManagerActivity;

/**
 * A context-available hook that injects its activity once, guarded by the injected flag.
 */
public final class LogTags implements OnContextAvailableListener {
    private HiltBindingActivity activity;

    LogTags(HiltBindingActivity activity) {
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
    public static int cachedPid;
    public static int counter;

    /**
     * Re-reads the process id only every 8784362 calls. For example, counter values 0 and 8784362
     * refresh it, while 1 through 8784361 return the cached value.
     */
    public static int nextPid() {
        int count = counter ;
        // The first call has counter 0, so modulo 0 forces the initial fetch.
        int modulo = count % 8784362;
        counter = count + 1;
        if (modulo != 0) {
            return cachedPid;
        }
        cachedPid = android.os.Process.myPid();
        return cachedPid;
    }
}
