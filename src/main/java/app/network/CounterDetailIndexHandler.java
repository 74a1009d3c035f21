/*
 * Maps an index to DomeCounterDetailActivity.labelAt for the captured activity; a non-Integer
 * argument throws ClassCastException and null throws NullPointerException.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.settlement.presentation.detail.DomeCounterDetailActivity;

public final class CounterDetailIndexHandler implements Function1 {
	private DomeCounterDetailActivity activity;

	public CounterDetailIndexHandler(DomeCounterDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object index) {
		return DomeCounterDetailActivity.labelAt(this.activity, ((Integer) index).intValue());
	}
}
