/*
 * Each invoke builds a new SheetHideAndCallbackCoroutine from the stored sheet state and callback
 * and passes it to CoroutineLauncher.launch in the stored scope. The callback is not called here;
 * it is handed on to the coroutine object, and invoke returns Unit at once.
 */
package app.network;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchStateEffect implements Function0 {

	private Function0 callback;

	private ModalBottomSheetState sheetState;

	private CoroutineScope scope;

	public LaunchStateEffect(CoroutineScope scope, ModalBottomSheetState sheetState, Function0 callback) {
		this.scope = scope;
		this.sheetState = sheetState;
		this.callback = callback;
	}

	@Override
	public final Object invoke() {
		CoroutineLauncher.launch(
				this.scope, null, null,
				(Function2) new SheetHideAndCallbackCoroutine(
						this.sheetState, this.callback, null
				),
				3
		);
		return Unit.INSTANCE;
	}
}
