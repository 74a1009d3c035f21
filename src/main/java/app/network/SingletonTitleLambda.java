/*
 * Adapts ComposableSingletons4.TitleText to Function2. It casts the arguments to Composer and
 * Integer and passes the unboxed flags through unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SingletonTitleLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return ComposableSingletons4.TitleText(composer, intValue);
    }
}
