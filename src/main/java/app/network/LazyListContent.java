/*
 * Adapts a captured no-argument lambda to a one-argument LazyListScope function. Each invoke
 * passes the lambda and the scope to BottomSheetComposables.lambdaInstance under this class's
 * fixed keys.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListScope;

import com.beust.klaxon.JsonReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyListContent implements Function1 {
    private Function0 content;

    public LazyListContent(Function0 content) {
        this.content = content;
    }

    /**
     * The scope must be a LazyListScope or the cast throws. The result is cast to Unit, so any
     * other return value throws too.
     */
    @Override
    public final Object invoke(Object scope) {
        // Packs the captured value and the list scope and hands them to the shared lambda dispatcher.
        Object[] args = new Object[]{this.content, (LazyListScope) scope};
        int first = JsonReader.asInterface();
        int second = JsonReader.asInterface();
        int third = JsonReader.asInterface();
        Object result = (Unit)BottomSheetComposables.lambdaInstance(839026637, JsonReader.asInterface(), args, second, first, -839026630, third);
        return result;
    }
}
