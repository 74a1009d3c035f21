/*
 * Composable content lambda that passes the captured activity, the index and the composer to
 * DomeCounterDetailActivity.content and returns its result; the changed-flags argument is never
 * read.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.settlement.presentation.detail.DomeCounterDetailActivity;

public final class CounterDetailContentLambda implements Function2 {
	private DomeCounterDetailActivity activity;
	private int index;

	public CounterDetailContentLambda(DomeCounterDetailActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		return DomeCounterDetailActivity.content(this.activity, this.index, (Composer) composer);
	}
}
