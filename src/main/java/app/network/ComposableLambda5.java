/*
 * Function2 adapter that keeps the enabled flag, content lambda and flags given at construction,
 * and when invoked with a Composer passes them to SpayPromoScreen.render, returning its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda5 implements Function2 {
    private Boolean enabled;
    private Function1 content;
    private int flags;

    public ComposableLambda5(Boolean enabled, Function1 content, int flags) {
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // this.flags is needed because the invoke parameter named flags shadows the field. The
        // second invoke argument is ignored.
        Object result = SpayPromoScreen.render(enabled, content, this.flags, (Composer) composer);
        return result;
    }
}
