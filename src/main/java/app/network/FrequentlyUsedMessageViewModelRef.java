/*
 * Holds a static field of the manager view model type, unassigned in this class, and that view
 * model's fully qualified class name as a public string.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.ChatFrequentlyUsedMessageManagerViewModel;

public final class FrequentlyUsedMessageViewModelRef {
    static ChatFrequentlyUsedMessageManagerViewModel keepFieldType;
    public static String className="net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.ChatFrequentlyUsedMessageManagerViewModel";
}
