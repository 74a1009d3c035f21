/*
 * Adapts StaffListScreenKt.actionContent to a two-argument function, passing the stored content
 * callback first and then the composer and the unboxed int it receives.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallbackBinding implements Function2 {
	private Function0 content;

	@Override
	public final Object invoke(Object object0, Object object1) {
		return StaffListScreenKt.actionContent(this.content, (Composer) object0, ((Integer) object1).intValue());
	}

	public ComposableCallbackBinding(Function0 content) {
		this.content = content;
	}
}
