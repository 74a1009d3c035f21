/*
 * Adapts a captured no-argument lambda to a three-argument lazy-list item function. Each invoke
 * bundles the lambda with the item scope, the Composer and the changed flags, and passes them to
 * BottomSheetComposables.lambdaInstance under fixed keys.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.beust.klaxon.JsonReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LazyItemContent implements Function3 {
    private Function0 content;

    public LazyItemContent(Function0 content) {
        this.content = content;
    }

    /**
     * Casts throw ClassCastException for a wrong scope or composer type. A null or non-Integer
     * changed argument fails when it is unboxed.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Packs the captured value and the item arguments and hands them to the shared lambda dispatcher.
        Object[] args = new Object[]{this.content, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue()};
        int first = JsonReader.asInterface();
        int second = JsonReader.asInterface();
        int third = JsonReader.asInterface();
        Object result = (Unit)BottomSheetComposables.lambdaInstance(374531121, JsonReader.asInterface(), args, second, first, -374531091, third);
        return result;
    }
}
