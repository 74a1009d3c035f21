/*
 * Wraps scaffold content so the captured content function and column scope reach ScaffoldContent
 * with the Composer and unboxed integer flags given at call time.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldContentLambda implements Function2 {
    private Function3 content;
    private ColumnScope scope;

    public ScaffoldContentLambda(Function3 content, ColumnScope scope) {
        this.content = content;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The captured scope is used instead of any scope from the caller; only the Composer and
        // flags come from invoke's arguments.
        return StyleManagementScreenKt.ScaffoldContent(this.content, this.scope, (Composer) obj, ((Integer) obj2).intValue());
    }
}
