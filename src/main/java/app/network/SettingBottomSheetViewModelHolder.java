/*
 * Stores the fully qualified class name of the settings bottom sheet's ViewModel as a public
 * mutable static string, beside a static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.bottomsheet.SinsangTalkChatSettingBottomSheetViewModel;

public final class SettingBottomSheetViewModelHolder {
	static SinsangTalkChatSettingBottomSheetViewModel keepFieldType;
	public static String className = "net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.bottomsheet.SinsangTalkChatSettingBottomSheetViewModel";
}
