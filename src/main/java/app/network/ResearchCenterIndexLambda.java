/*
 * Maps a tab index to DomeHomeSalesResearchCenterActivity.labelAt for the captured activity; a
 * non-Integer argument throws ClassCastException and null throws NullPointerException.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter.DomeHomeSalesResearchCenterActivity;

public final class ResearchCenterIndexLambda implements Function1 {
	private DomeHomeSalesResearchCenterActivity activity;

	public ResearchCenterIndexLambda(DomeHomeSalesResearchCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object index) {
		return DomeHomeSalesResearchCenterActivity.labelAt(this.activity, ((Integer) index).intValue());
	}
}
