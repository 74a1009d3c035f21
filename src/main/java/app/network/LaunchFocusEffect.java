/*
 * Focus handler: each invoke builds a new FocusClearCoroutine from the stored focus manager and
 * sheet state and hands it to CoroutineLauncher.launch with the stored scope. It then returns Unit
 * without waiting on that work.
 */
package app.network;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchFocusEffect implements Function0 {

	private ModalBottomSheetState sheetState;

	private FocusManager focusManager;

	private CoroutineScope scope;

	public LaunchFocusEffect(CoroutineScope scope, FocusManager focusManager, ModalBottomSheetState sheetState) {
		this.scope = scope;
		this.focusManager = focusManager;
		this.sheetState = sheetState;
	}

	@Override
	public final Object invoke() {
		CoroutineLauncher.launch(
				this.scope, null, null,
				(Function2) new FocusClearCoroutine(this.focusManager, this.sheetState, null),
				3
		);
		return Unit.INSTANCE;
	}
}
