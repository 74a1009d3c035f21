/*
 * Click handler that sends its captured ColorChip to onColorClick and returns Unit. The chip is
 * fixed per instance, so a stale instance reports the chip it was built with.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ColorChipAction implements Function0 {
    private Function1 onColorClick;
    private ColorChip chip;

    @Override
    public final Object invoke() {
        onColorClick.invoke(chip);
        return Unit.INSTANCE;
    }

    public ColorChipAction(Function1 onColorClick, ColorChip chip) {
        this.onColorClick = onColorClick;
        this.chip = chip;
    }
}
