/*
 * Adapts an index callback to Function1: each invoke unboxes its Integer argument and forwards it
 * with the stored scope, callback and sheet state to CreditEditorScreenKt.selectIndex.
 */
package app.network;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetInvoker implements Function1 {

	private CoroutineScope scope;

	private ModalBottomSheetState sheetState;

	private Function1 callback;

	public BottomSheetInvoker(CoroutineScope scope, Function1 callback, ModalBottomSheetState sheetState) {
		this.scope = scope;
		this.callback = callback;
		this.sheetState = sheetState;
	}

	@Override
	public final Object invoke(Object index) {
		// Returns whatever selectIndex returns; a null or non-Integer argument fails here on the
		// cast or unboxing.
		return CreditEditorScreenKt.selectIndex(
				this.scope, this.callback, this.sheetState,
				((Integer) index).intValue()
		);
	}
}
