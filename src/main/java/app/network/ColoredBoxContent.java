/*
 * Captures the arguments of a DateSelectButton call so Compose can replay it: invoke takes the
 * Composer it is given and calls DateSelectButtonKt.DateSelectButton again with the stored value,
 * content callback and flags, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColoredBoxContent implements Function2 {

	private long value;

	private int changed;

	private int defaultFlags;

	private Function0 content;

	public ColoredBoxContent(long value, Function0 content, int changed, int defaultFlags) {
		this.value = value;
		this.content = content;
		this.changed = changed;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object composer, Object force) {
		// ORing 1 into the changed mask before updateChangedFlags marks the replayed call as
		// forced; defaultFlags goes through unchanged.
		DateSelectButtonKt.DateSelectButton(
				this.value, this.content,
				(Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
				this.defaultFlags
		);
		return Unit.INSTANCE;
	}
}
