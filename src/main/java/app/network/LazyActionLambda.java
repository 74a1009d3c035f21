/*
 * Function3 that closes over one Function0. It forwards that callback, plus the LazyItemScope,
 * Composer and unboxed Integer, to GlobalMyUserInfoEditContent.LazyActionContent.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LazyActionLambda implements Function3 {

    private Function0 onClick;

    public LazyActionLambda(Function0 pOnClick){
        onClick = pOnClick;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        return GlobalMyUserInfoEditContent.LazyActionContent(onClick, (LazyItemScope)arg0, (Composer)arg1, ((Integer)arg2).intValue());}
}
