/*
 * Member injection hook that fills the fields of a DomeCounterDetailActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.settlement.presentation.detail.DomeCounterDetailActivity;

public interface CounterDetailInjector {
  void inject(DomeCounterDetailActivity activity);
}
