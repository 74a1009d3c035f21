/*
 * Member injection hook for DomeBusinessInfoActivity, called once by HiltBusinessInfoActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.settlement.presentation.businessinfo.DomeBusinessInfoActivity;

public interface BusinessInfoInjector {
  void inject(DomeBusinessInfoActivity activity);
}
