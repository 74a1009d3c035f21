/*
 * Packs the fragment and a Boolean into an array for SChoiceMainFragment.handleEvent and returns
 * that result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.schoice.presentation.main.SChoiceMainFragment;

public final class SChoiceMainToggleLambda implements Function1 {
    private SChoiceMainFragment owner;

    public SChoiceMainToggleLambda(SChoiceMainFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object[] args = new Object[]{owner, (Boolean) obj};
        // Order of the four nextKey calls matters: the first two are stored, the third and fourth
        // fill handleEvent's first and third arguments, and firstKey is passed last.
        int firstKey = MemoryProbeLambda.nextKey();
        int secondKey = MemoryProbeLambda.nextKey();
        return (Unit) SChoiceMainFragment.handleEvent(
                MemoryProbeLambda.nextKey(),
                secondKey,
                MemoryProbeLambda.nextKey(),
                775012971,
                args,
                -775012965,
                firstKey);
    }
}
