/*
 * Writes Boolean.TRUE into the stored MutableState on each invoke; ResetFlagAction writes FALSE
 * into a state of the same type.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagTrueAction implements Function0 {

	private MutableState state;

	public SetFlagTrueAction(MutableState state) {
		this.state = state;
	}

	@Override
	public final Object invoke() {
		this.state.setValue(Boolean.TRUE);
		return Unit.INSTANCE;
	}
}
