package net.dravonix.ssmarket.feature.sinsangtalk.marketingsetting;

public final class SinsangTalkMarketingSettingViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      // This must equal the ViewModel's fully qualified class name, since the string acts as its
      // factory lookup key.
      return "net.dravonix.ssmarket.feature.sinsangtalk.marketingsetting.SinsangTalkMarketingSettingViewModel";
    }
  }
}
