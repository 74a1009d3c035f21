/*
 * Replays SearchResultCellList with a captured text, two item lists, a modifier, four
 * single-argument callbacks and two masks. The constructor only stores them, and invoke passes
 * each one in the same order with the composer it receives.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSearchListInvoker implements Function2 {
    private String text;
    private List firstItems;
    /**
     * The two lists share the type List and are told apart only by position.
     */
    private List secondItems;
    private Modifier modifier;
    private Function1 firstCallback;
    private Function1 secondCallback;
    private Function1 thirdCallback;
    /**
     * The four callbacks are likewise positional. Reordering constructor arguments would hand each
     * callback to the wrong parameter without a compile error.
     */
    private Function1 fourthCallback;
    private int changed;
    /**
     * Defaults is passed through unchanged. Changed is ORed with 1 (for example, 0 becomes 1) and
     * then passed through updateChangedFlags.
     */
    private int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String text = this.text;
        List firstItems = this.firstItems;
        List secondItems = this.secondItems;
        Modifier modifier = this.modifier;
        Function1 firstCallback = this.firstCallback;
        Function1 secondCallback = this.secondCallback;
        Function1 thirdCallback = this.thirdCallback;
        Function1 fourthCallback = this.fourthCallback;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer)composerArg;
        SearchMaterialScreenKt.SearchResultCellList((String)text, (List)firstItems, (List)secondItems, (Modifier)modifier, firstCallback, secondCallback, thirdCallback, fourthCallback, (Composer)composer, (int)RecomposeScopeImplKt.updateChangedFlags((int)(changed | 1)), (int)defaults);
        return Unit.INSTANCE;
    }

    public ComposeSearchListInvoker(String text, List firstItems, List secondItems, Modifier modifier, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, int changed, int defaults) {
        this.text = text;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.modifier = modifier;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.changed = changed;
        this.defaults = defaults;
    }
}
