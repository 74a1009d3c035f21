/*
 * Content block bound to one TipItem and its position. Both are fixed at construction; each invoke
 * passes them with the given Composer to MembershipTipSection.tipContent and returns that result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ParamBoundContentLambda implements Function2 {
    private TipItem tip;

    private int index;

    public ParamBoundContentLambda(TipItem tip, int index) {
        this.tip = tip;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        TipItem tip = this.tip;
        int index = this.index;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        return MembershipTipSection.tipContent(tip, index, composer);
    }
}
