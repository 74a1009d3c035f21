/*
 * Holds the arguments of a bottom text composable so that it can be run again. Each invoke passes
 * the stored text, two ints, two flags, two actions and both flag words, together with the
 * supplied Composer, to BottomTextComposeKt.recomposeBottomText.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnnotatedTextContent implements Function2 {

    private AnnotatedString text;
    private int firstValue;
    private int secondValue;
    private boolean firstFlag;
    private boolean secondFlag;
    private Function0 firstAction;
    private Function0 secondAction;
    /**
     * changed and defaults are kept exactly as captured and are handed on without the low bit
     * being ORed in here.
     */
    private int changed;
    private int defaults;

    public AnnotatedTextContent(AnnotatedString text, int firstValue, int secondValue, boolean firstFlag, boolean secondFlag, Function0 firstAction, Function0 secondAction, int changed, int defaults) {
        this.text = text;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        return BottomTextComposeKt.recomposeBottomText(this.text, this.firstValue, this.secondValue, this.firstFlag, this.secondFlag, this.firstAction, this.secondAction, this.changed, this.defaults, composer);
    }
}
