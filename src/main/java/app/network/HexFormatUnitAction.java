/*
 * Supplies a no-argument action that gathers four onTransact results and passes them, two fixed
 * integer constants and an empty argument array, to FlowRowContentKt.buildUnit, returning that
 * result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.HexFormat;

public final class HexFormatUnitAction implements Function0 {

    @Override
    public final Object invoke() {
        Object[] args = new Object[0];
        int first = ((HexFormat.BytesHexFormat.Companion) null).onTransact();
        int second = ((HexFormat.BytesHexFormat.Companion) null).onTransact();
        int third = ((HexFormat.BytesHexFormat.Companion) null).onTransact();
        return (Unit) FlowRowContentKt.buildUnit(2023625375, -2023625374,
                ((HexFormat.BytesHexFormat.Companion) null).onTransact(), first, third, args, second);
    }
}
