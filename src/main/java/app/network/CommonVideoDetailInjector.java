/*
 * Contract a component implements to inject a CommonVideoDetailActivity; BaseBindingActivity4
 * calls it once.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.videodetail.presentation.CommonVideoDetailActivity;

public interface CommonVideoDetailInjector {
  void inject(CommonVideoDetailActivity activity);
}
