/*
 * A Function2 that passes a Composer and a boxed Integer to OrderDetailContentRoot.Content and
 * returns what Content returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class OrderDetailContentLambda2 implements Function2 {

    @Override
    public Object invoke(Object v, Object vs) {
        return OrderDetailContentRoot.Content(
                (Composer) v, ((Integer) vs).intValue()
        );
    }
}
