/*
 * Each invoke builds a new SheetHideCoroutine for the stored sheet state and passes it to
 * CoroutineLauncher.launch in the stored scope, then returns Unit at once.
 */
package app.network;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchSheetStateEffect implements Function0 {

	private ModalBottomSheetState sheetState;

	private CoroutineScope scope;

	public LaunchSheetStateEffect(CoroutineScope scope, ModalBottomSheetState sheetState) {
		this.scope = scope;
		this.sheetState = sheetState;
	}

	@Override
	public final Object invoke() {
		CoroutineLauncher.launch(
				this.scope, null, null,
				(Function2) new SheetHideCoroutine(this.sheetState, null), 3
		);
		return Unit.INSTANCE;
	}
}
