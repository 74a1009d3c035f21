/*
 * Date-selection handler: each invoke builds a new DateSelectedCoroutine from the date callback,
 * date picker state and sheet state, and hands it to CoroutineLauncher.launch with the stored
 * scope. Invoke returns Unit right after that hand-off, so the caller does not get any result of
 * the date callback.
 */
package app.network;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.designsystem.component.DatePickerState;

public final class LaunchDatePickerEffect implements Function0 {

	private ModalBottomSheetState sheetState;

	private CoroutineScope scope;

	private DatePickerState datePickerState;

	private Function1 onDateSelected;

	public LaunchDatePickerEffect(
			CoroutineScope scope,
			Function1 onDateSelected,
			DatePickerState datePickerState,
			ModalBottomSheetState sheetState
	) {
		this.scope = scope;
		this.onDateSelected = onDateSelected;
		this.datePickerState = datePickerState;
		this.sheetState = sheetState;
	}

	@Override
	public final Object invoke() {
		// A fresh coroutine object is created per invoke, so repeated clicks each hand over their
		// own instance.
		CoroutineLauncher.launch(
				this.scope, null, null,
				(Function2) new DateSelectedCoroutine(
						this.onDateSelected, this.datePickerState, this.sheetState, null
				),
				3
		);
		return Unit.INSTANCE;
	}
}
