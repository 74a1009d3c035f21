/*
 * Packs the fragment and an Integer into an array and passes it to
 * SChoiceMainFragment.handleEvent, returning the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.schoice.presentation.main.SChoiceMainFragment;

public final class SChoiceMainEventLambda implements Function1 {
    private SChoiceMainFragment holder;

    public SChoiceMainEventLambda(SChoiceMainFragment fragment) {
        this.holder = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object[] args = new Object[]{holder, (Integer) obj};
        // Call order matters: the first two nextKey results are stored, the third and fourth
        // become handleEvent's first and third arguments, and firstKey goes last.
        int firstKey = MemoryProbeLambda.nextKey();
        int secondKey = MemoryProbeLambda.nextKey();
        return (Unit) SChoiceMainFragment.handleEvent(
                MemoryProbeLambda.nextKey(),
                secondKey,
                MemoryProbeLambda.nextKey(),
                -246034180,
                args,
                246034180,
                firstKey);
    }
}
