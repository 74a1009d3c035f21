/*
 * Restart body that calls FilterText again with the captured modifier, text, text-change callback
 * and nested composable content. Every value is read back from the fields at call time and
 * forwarded in order. The stored flags get bit 0 set and the stored mask is passed unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposes the text filter with the captured arguments.
public final class FilterTextContent implements Function2 {
    private Modifier modifier;
    private String text;
    private Function1 onTextChange;
    private Function2 content;
    private int flags;
    private int mask;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifier = this.modifier;
        String text = this.text;
        Function1 onTextChange = this.onTextChange;
        Function2 content = this.content;
        int flags = this.flags;
        int mask = this.mask;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // Bit 0 forces FilterText to run rather than skip, and updateChangedFlags adjusts the
        // result before it is passed in.
        FilterTextKt.FilterText(modifier, text, onTextChange, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1), mask);
        return Unit.INSTANCE;
    }

    /**
     * The nested content is a Function2 stored as given and handed to FilterText, which decides
     * when it is composed.
     */
    public FilterTextContent(Modifier modifier, String text, Function1 onTextChange, Function2 content, int flags,
            int mask) {
        this.modifier = modifier;
        this.text = text;
        this.onTextChange = onTextChange;
        this.content = content;
        this.flags = flags;
        this.mask = mask;
    }
}
