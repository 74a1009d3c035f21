/*
 * Adapter that casts the composer, unboxes the int argument, and forwards both to
 * ComposeContent.Content; ComposeContent wraps an instance of it as its composable lambda.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TopBarLambda5 implements Function2 {
	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerValue, Object intValue) {
		return ComposeContent.Content((Composer) composerValue, ((Integer) intValue).intValue());
	}
}
