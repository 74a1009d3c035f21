/*
 * Holds the fully qualified name of the frequently-used-message edit view model as a public
 * string, beside a static field typed as that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.bottomsheet.ChatFrequentlyUsedMessageEditBottomSheetViewModel;

public final class ChatEditViewModelHolderA {
    public static String className = "net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.bottomsheet.ChatFrequentlyUsedMessageEditBottomSheetViewModel";
    // Refers to the view model type; never assigned here.
    static ChatFrequentlyUsedMessageEditBottomSheetViewModel keepFieldType;
}
