/*
 * Casts its two arguments to a Composer and an int and returns whatever
 * IconComposables.IconContent returns for them.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// 익명 람다
public final class IconContentLambda implements Function2 {
    @Override
    public final Object invoke(Object composer, Object num) {
        return IconComposables.IconContent((Composer) composer, ((Integer) num).intValue());
    }
}
