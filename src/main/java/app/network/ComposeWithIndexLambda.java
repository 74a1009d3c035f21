/*
 * Restart lambda for the sheet's content. invoke passes the captured sheet, the captured changed
 * value and the Composer to YearMonthDaySelectorBottomSheet.Content, and ignores its second
 * argument.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeWithIndexLambda implements Function2 {
    private YearMonthDaySelectorBottomSheet sheet;
    private int changed;

    public ComposeWithIndexLambda(YearMonthDaySelectorBottomSheet sheet, int changed) {
        this.sheet = sheet;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return YearMonthDaySelectorBottomSheet.Content(this.sheet, this.changed, (Composer) obj);
    }
}
