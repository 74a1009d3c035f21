/*
 * Writes Boolean.FALSE into the stored MutableState on each invoke; the opposite of
 * SetFlagTrueAction, which writes TRUE.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {

	private MutableState state;

	public ResetFlagAction(MutableState state) {
		this.state = state;
	}

	@Override
	public final Object invoke() {
		this.state.setValue(Boolean.FALSE);
		return Unit.INSTANCE;
	}
}
