/*
 * Replays a SearchResultCellText call. The constructor keeps an item, a text, a modifier, four
 * actions and two masks, and invoke forwards them in the same order together with the supplied
 * composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeEzeTextInvoker implements Function2 {
    private MixtureItem item;
    private String text;
    private Modifier modifier;
    /**
     * The four actions are passed by position. Because all of them are Function0, swapping
     * constructor arguments would still compile but would attach actions to the wrong handlers in
     * SearchResultCellText.
     */
    private Function0 firstAction;
    private Function0 secondAction;
    private Function0 thirdAction;
    private Function0 fourthAction;
    private int changed;
    /**
     * Defaults reaches the callee untouched, while changed is ORed with 1 and run through
     * updateChangedFlags on every invoke.
     */
    private int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        MixtureItem mixtureItem = this.item;
        String text = this.text;
        Modifier modifier = this.modifier;
        Function0 firstAction = this.firstAction;
        Function0 secondAction = this.secondAction;
        Function0 thirdAction = this.thirdAction;
        Function0 fourthAction = this.fourthAction;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer)composerArg;
        SearchMaterialScreenKt.SearchResultCellText((MixtureItem)mixtureItem, (String)text, (Modifier)modifier, firstAction, secondAction, thirdAction, fourthAction, (Composer)composer, (int)RecomposeScopeImplKt.updateChangedFlags((int)(changed | 1)), (int)defaults);
        return Unit.INSTANCE;
    }

    public ComposeEzeTextInvoker(MixtureItem mixtureItem, String text, Modifier modifier, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, int changed, int defaults) {
        this.item = mixtureItem;
        this.text = text;
        this.modifier = modifier;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.changed = changed;
        this.defaults = defaults;
    }
}
