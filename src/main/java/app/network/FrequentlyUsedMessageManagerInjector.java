/*
 * Declares a single inject method that takes the frequently used message manager activity.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.ChatFrequentlyUsedMessageManagerActivity;

public interface FrequentlyUsedMessageManagerInjector {

    void inject(ChatFrequentlyUsedMessageManagerActivity activity);
}
