/*
 * Composable body that builds a dismiss action and an expand action from the captured dismiss
 * callback, coroutine scope and bottom sheet state. It remembers both in the composition and hands
 * them to BottomSheetKt2.SheetActions, or skips the whole group when the composer reports nothing
 * changed.
 */
package app.network;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class BottomSheetContentLambda4 implements Function2 {
	private Function0 onDismiss;
	private CoroutineScope scope;
	private BottomSheetState sheetState;

	public BottomSheetContentLambda4(Function0 onDismiss, CoroutineScope scope, BottomSheetState sheetState) {
		this.onDismiss = onDismiss;
		this.scope = scope;
		this.sheetState = sheetState;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		Function0 onDismiss = this.onDismiss;
		CoroutineScope scope = this.scope;
		BottomSheetState sheetState = this.sheetState;
		Composer composer = (Composer) o;
		int changed = ((Integer) o1).intValue();
		// When the low two bits of changed equal 2, the caller reported no change and the composer
		// may skip; the low bit is passed along as the force flag.
		if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(2027226211, changed, -1, "net.dravonix.ssmarket.feature.dome.settlement.presentation.detail.DomeCounterDetailCompose.<anonymous> (DomeCounterDetailCompose.kt:61)");
			}

			// Both actions are remembered across recompositions.
			Object dismissAction = composer.rememberedValue();
			if (dismissAction == Composer.Companion.getEmpty()) {
				dismissAction = new DismissBottomSheetAction(onDismiss, scope, sheetState);
				composer.updateRememberedValue(dismissAction);
			}
			Function0 dismiss = (Function0) dismissAction;

			// Each rememberedValue call reads the next slot, so the two remember blocks must stay
			// in this order; once stored, later recompositions reuse the same action objects even
			// if the captured values change.
			Object expandAction = composer.rememberedValue();
			if (expandAction == Composer.Companion.getEmpty()) {
				expandAction = new ExpandBottomSheetAction(scope, sheetState);
				composer.updateRememberedValue(expandAction);
			}

			BottomSheetKt2.SheetActions(dismiss, (Function0) expandAction, composer, 54, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
