/*
 * Stores a text, an enabled flag, a click callback, a modifier and two ints, then forwards them
 * with the Composer to BottomSheetComposables.textFieldContent on each call.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda2 implements Function2 {
    private String text;
    private boolean enabled;
    private Function0 onClick;
    private Modifier modifier;
    /**
     * The two ints are passed through in order after the modifier and before the Composer.
     */
    private int flags1;
    private int flags2;
    /**
     * Stores each argument as given, so a null text or callback reaches textFieldContent
     * unchanged.
     */
    public TextFieldContentLambda2(String text,
                                    boolean enabled,
                                    Function0 onClick,
                                    Modifier modifier,
                                    int flags1,
                                    int flags2) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the first argument is used and must be a Composer or null; the second is ignored.
        // The result of textFieldContent is returned without any Unit cast.
        return BottomSheetComposables.textFieldContent(text, enabled, onClick, modifier, flags1, flags2, (Composer) p1);
    }
}
