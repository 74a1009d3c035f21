/*
 * Two-argument composable lambda that packs its settings item, the Composer and the unboxed
 * integer into a three-slot array for ComposeContentFactory.read. The result is cast to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda32 implements Function2 {
    private SettingsItem settingsItem;

    public ContentLambda32(SettingsItem settingsItem) {
        this.settingsItem = settingsItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object[] args = {this.settingsItem, (Composer) obj, ((Integer) obj2).intValue()};
        // Two asBinder results are stored first; the other two calls happen later, while the read
        // call's argument list is evaluated.
        int firstValue = SettlementSummary.asBinder();
        int secondValue = SettlementSummary.asBinder();
        // Arguments are packed and routed through the shared dispatcher.
        return (Unit) ComposeContentFactory.read(firstValue, SettlementSummary.asBinder(), secondValue, -2072056767, args, 2072056773, SettlementSummary.asBinder());
    }
}
