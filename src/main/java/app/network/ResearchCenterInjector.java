/*
 * Member injection hook that fills the fields of a DomeHomeSalesResearchCenterActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter.DomeHomeSalesResearchCenterActivity;

public interface ResearchCenterInjector {
  void inject(DomeHomeSalesResearchCenterActivity activity);
}
