/*
 * Forwards a three-argument call to ComposableSingletons7.renderContent, casting the content
 * function and composer and unboxing the Integer change flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaBridge implements Function3 {
    @Override
    public final Object invoke(Object content, Object composer, Object changed) {
        return ComposableSingletons7.renderContent((Function2)content, (Composer)composer, ((Integer)changed).intValue());
    }
}
