/*
 * Holds the view model's fully qualified class name in a public, non-final static string, plus an
 * unassigned static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.bottomsheet.SinsangTalkChatSettingBottomSheetViewModel;

public final class ChatSettingViewModelRegistry {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.bottomsheet.SinsangTalkChatSettingBottomSheetViewModel";
    static SinsangTalkChatSettingBottomSheetViewModel keepFieldType;
}
