/*
 * Tab callback that packs the tab and its position into an argument array and forwards it to
 * DomeHomeSalesResearchCenterActivity.dispatch, together with four tokens from
 * BackAdCollectCoroutine.nextToken and two fixed constants.
 */
package app.network;

import com.google.android.material.tabs.TabLayout;

import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter.DomeHomeSalesResearchCenterActivity;

public final class ResearchCenterTabSelectedListener implements btg.e {
	@Override
	public final void asBinder(TabLayout.Tab tab, int position) {
		Object[] args = new Object[]{tab, position};
		int firstToken = BackAdCollectCoroutine.nextToken();
		int secondToken = BackAdCollectCoroutine.nextToken();
		int thirdToken = BackAdCollectCoroutine.nextToken();
		DomeHomeSalesResearchCenterActivity.dispatch(args, firstToken, -405566370, secondToken, 405566371, BackAdCollectCoroutine.nextToken(), thirdToken);
	}
}
