/*
 * Zero-argument click handler that hands its captured FilterModels chip to onChipClick and returns
 * Unit. An instance keeps the chip it was built with until it is replaced.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClothesLengthChipAction implements Function0 {
    private Function1 onChipClick;
    private FilterModels chip;

    @Override
    public final Object invoke() {
        onChipClick.invoke(chip);
        return Unit.INSTANCE;
    }

    public ClothesLengthChipAction(Function1 onChipClick, FilterModels chip) {
        this.onChipClick = onChipClick;
        this.chip = chip;
    }
}
