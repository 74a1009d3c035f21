/*
 * Captures two booleans, a text, a click handler, a long-click handler and a Function3, and
 * forwards them with the Composer and an unboxed int to ComposableDispatch.textFlagContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFlagLambda implements Function2 {
    private boolean enabled;
    private String text;
    private Function0 onClick;
    private Function3 content;
    private boolean flag;
    private Function0 onLongClick;

    public TextFlagLambda(boolean enabled, String text, Function0 onClick, Function3 content, boolean flag, Function0 onLongClick) {
        this.enabled = enabled;
        this.text = text;
        this.onClick = onClick;
        this.content = content;
        this.flag = flag;
        this.onLongClick = onLongClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Arguments follow constructor order, so enabled comes first and flag fifth. Both are
        // boolean, and swapping them would still compile.
        return ComposableDispatch.textFlagContent(this.enabled, this.text, this.onClick, this.content, this.flag, this.onLongClick, (Composer) p1, ((Integer) p2).intValue());
    }
}
