/*
 * Holds one memoized composable lambda, keyed -674150437, that draws the top bar with a title read
 * from a string resource. getLambda returns that instance. When Compose invokes it, TopBarLambda5
 * forwards to Content, which skips when the composer allows it and otherwise emits the bar. Trace
 * start and end calls surround the bar only while tracing is in progress.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.navigation.CommonComposeTopBarKt;

public final class ComposeContent {
	public static final ComposeContent instance = new ComposeContent();
	/**
	 * Built once at class load; the false argument turns off tracking for this lambda.
	 */
	private static Function2<Composer, Integer, Unit> lambda =
			(Function2) ComposableLambdaKt.composableLambdaInstance(-674150437, false, new TopBarLambda5());
	
	static final Unit Content(Composer composer, int changed) {
		// (changed & 3) != 2 is false only when the low two bits are exactly 2. So changed 2 lets
		// the composer skip if nothing else forces a run, while 0, 1 or 3 force execution.
		if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-674150437, changed, -1,
						"net.dravonix.ssmarket.feature.some.zzim.togethergoods.presentation.ComposableSingletons$SomeZzimTogetherGoodsActivityKt.lambda$-674150437.<anonymous> (SomeZzimTogetherGoodsActivity.kt:90)");
			}
			// 253 is 0b11111101, the Kotlin default-argument mask: every bit is set except bit 1,
			// so all eight parameters except the second, the title, take their defaults.
			CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(null, StringResources_androidKt.stringResource(ResourceIds2.StringIds.loc_zzim_29, composer, 0), 0L, 0L, 0,
					0L, null, null, composer, 0, 253);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			composer.skipToGroupEnd();
		}
		
		return Unit.INSTANCE;
	}
	
	public static Function2<Composer, Integer, Unit> getLambda() {
		return lambda;
	}
}
