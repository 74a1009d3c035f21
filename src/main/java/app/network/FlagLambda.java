/*
 * Callback holding one int that it passes, with the Composer from p1, to
 * MyMbsDetailCutEffectGraphKt.flagContent. It returns that call's result and ignores p2.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FlagLambda implements Function2 {
    private int flag;


    public FlagLambda(int flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return MyMbsDetailCutEffectGraphKt.flagContent(flag,(Composer) p1);
    }

}
