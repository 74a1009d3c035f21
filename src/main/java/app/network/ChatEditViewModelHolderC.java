/*
 * Holds the frequently-used-message edit view model's class name as a public static string, next
 * to a static field declared with that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.bottomsheet.ChatFrequentlyUsedMessageEditBottomSheetViewModel;

public final class ChatEditViewModelHolderC {
    public static String className = "net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.bottomsheet.ChatFrequentlyUsedMessageEditBottomSheetViewModel";
    // Refers to the view model type; never assigned here.
    static ChatFrequentlyUsedMessageEditBottomSheetViewModel keepFieldType;
}
