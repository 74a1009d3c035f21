/*
 * Captures one CreditDetailInputComponents.CreditDetailInput call (title, value, value-change and
 * click callbacks, and mode) so Compose can replay it; invoke passes the stored values with the
 * Composer it receives and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitledContentHolder implements Function2 {

	private Function1 onValueChange;

	private Function0 onClick;

	/**
	 * Passed through to CreditDetailInput untouched; nothing in this class reads it.
	 */
	private int mode;

	private int changed;

	private int defaultFlags;

	private String title;

	private String value;

	public TitledContentHolder(String title,
						String value,
						Function1 onValueChange,
						Function0 onClick,
						int mode,
						int changed,
						int defaultFlags) {
		this.title = title;
		this.value = value;
		this.onValueChange = onValueChange;
		this.onClick = onClick;
		this.mode = mode;
		this.changed = changed;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object composer, Object force) {
		// Only changed gets the force bit ORed in before updateChangedFlags; defaultFlags is
		// passed as stored, and the argument order must match the CreditDetailInput signature.
		CreditDetailInputComponents.CreditDetailInput(
				this.title, this.value, this.onValueChange,
				this.onClick, this.mode, (Composer) composer,
				RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags
		);
		return Unit.INSTANCE;
	}
}
