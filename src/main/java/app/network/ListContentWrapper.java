/*
 * Keeps the list, two texts, a callback, two actions and the flag words of a choice bottom sheet.
 * On each invoke it passes them with the Composer to
 * ChoiceBottomSheetKt.recomposeChoiceBottomSheet.
 */
package app.network;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentWrapper implements Function2 {

    private List items;
    private String firstText;
    private String secondText;
    private Function1 callback;
    private Function0 firstAction;
    private Function0 secondAction;
    private int changed;
    private int defaults;

    public ListContentWrapper(List items, String firstText, String secondText, Function1 callback, Function0 firstAction, Function0 secondAction, int changed, int defaults) {
        this.items = items;
        this.firstText = firstText;
        this.secondText = secondText;
        this.callback = callback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The incoming second argument is ignored, and whatever recomposeChoiceBottomSheet returns
        // becomes the result. The stored changed word is passed on without any low bit added here.
        return ChoiceBottomSheetKt.recomposeChoiceBottomSheet(this.items, this.firstText, this.secondText, this.callback, this.firstAction, this.secondAction, this.changed, this.defaults, composer);
    }
}
