/*
 * Two-argument composable lambda that packs its captured settings item and click callback, with
 * the Composer and the unboxed integer, into an array for ComposeContentFactory.read. The result
 * is cast to Unit, so any other return type fails with ClassCastException.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableContentLambda implements Function2 {
    private SettingsItem settingsItem;
    private Function0 onClick;

    public ClickableContentLambda(SettingsItem settingsItem, Function0 onClick) {
        this.settingsItem = settingsItem;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object[] args = {this.settingsItem, this.onClick, (Composer) obj, ((Integer) obj2).intValue()};
        // SettlementSummary.asBinder runs four times: these two stored results are taken first,
        // then the two calls inside the argument list run left to right.
        int firstValue = SettlementSummary.asBinder();
        int secondValue = SettlementSummary.asBinder();
        // Arguments are packed and routed through the shared dispatcher.
        return (Unit) ComposeContentFactory.read(firstValue, SettlementSummary.asBinder(), secondValue, -327927590, args, 327927594, SettlementSummary.asBinder());
    }
}
