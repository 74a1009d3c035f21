/*
 * Holds a modifier, a text and the masks of a ModifierString call, and replays that call when
 * invoked with a composer as first argument, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierStringComposable implements Function2 {
	private Modifier modifier;
	private String text;
	private int changed;
	private int defaults;

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Bit 0 is forced on in changed before it is handed on (2 becomes 3); defaults passes
		// unchanged.
		ModifierStringKt.ModifierString(modifier, text, (Composer) obj,
				RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
		return Unit.INSTANCE;
	}

	public ModifierStringComposable(Modifier modifier, String text, int changed, int defaults) {
		this.modifier = modifier;
		this.text = text;
		this.changed = changed;
		this.defaults = defaults;
	}
}
