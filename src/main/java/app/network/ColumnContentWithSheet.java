/*
 * Adapts a three-argument call into LazyLambdaFactory.columnContentWithSheet. It passes along the
 * session config, item builder, sheet scope and bottom sheet state captured at construction, plus
 * the ColumnScope, Composer and Integer it receives.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class ColumnContentWithSheet implements Function3 {

    private SessionConfig2 sessionConfig;

    private Function1 itemBuilder;

    private SheetScope scope;

    private BottomSheetState sheetState;

    public ColumnContentWithSheet(SessionConfig2 sessionConfig, Function1 itemBuilder, SheetScope scope, BottomSheetState sheetState) {
        this.sessionConfig = sessionConfig;
        this.itemBuilder = itemBuilder;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments of the wrong type throw ClassCastException, and a null third argument throws
        // when it is unboxed.
        return LazyLambdaFactory.columnContentWithSheet(sessionConfig, itemBuilder, scope, sheetState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
