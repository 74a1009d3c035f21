/*
 * Composable lambda that unboxes the changed flags and renders DomeLineChartComposables.preview,
 * returning its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DomeCounterPreviewLambda implements Function2 {
	@Override
	public final Object invoke(Object composer, Object changed) {
		return DomeLineChartComposables.preview((Composer) composer, ((Integer) changed).intValue());
	}
}
