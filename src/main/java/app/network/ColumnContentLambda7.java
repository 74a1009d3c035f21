/*
 * Adapts a Compose column content slot to ApprovingBottomSheet.columnContent, passing the captured
 * sheet, the ColumnScope, the composer and the unboxed int, and returning its result.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ColumnContentLambda7 implements Function3<ColumnScope, Composer, Integer, Unit> {
	public ColumnContentLambda7(ApprovingBottomSheet sheet) {
		this.sheet = sheet;
	}
	private ApprovingBottomSheet sheet;

	@Override
	public Unit invoke(ColumnScope columnScope, Composer composer, Integer num) {
		return ApprovingBottomSheet.columnContent(this.sheet, columnScope, composer, num.intValue());
	}
}
