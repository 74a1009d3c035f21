/*
 * Composable content block bound to one int index; invoking it calls
 * MembershipTipSection.indexContent with that index and the given Composer, returning its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class IntContentLambda2 implements Function2 {
    private int index;

    public IntContentLambda2(int index) { this.index = index; }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        return MembershipTipSection.indexContent(index, composer);
    }
}
