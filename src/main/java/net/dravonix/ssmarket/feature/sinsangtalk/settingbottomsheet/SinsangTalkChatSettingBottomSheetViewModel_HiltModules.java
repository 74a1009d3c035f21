/*
 * A nested static provider returns one fixed string, the fully qualified name of a view model
 * class.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.settingbottomsheet;

public final class SinsangTalkChatSettingBottomSheetViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "net.dravonix.ssmarket.feature.sinsangtalk.settingbottomsheet.SinsangTalkChatSettingBottomSheetViewModel";
    }
  }
}
