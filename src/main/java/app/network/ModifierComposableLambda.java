/*
 * Captures a Modifier, a text, three Function0 handlers, three booleans, a BottomSheetState, a
 * Function2, a Function3 and three ints. It forwards all fourteen with the Composer to
 * ComposableDispatch.modifierContent.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class ModifierComposableLambda implements Function2 {
    private Modifier modifier;
    private String text;
    private Function0 onClick;
    private boolean enabled;
    private boolean checked;
    private Function0 onLongClick;
    private boolean selected;
    private Function0 onReset;
    private BottomSheetState bottomSheetState;
    private Function2 content;
    private Function3 icon;
    private int index;
    private int count2;
    private int offset;

    /**
     * Values are stored in parameter order. The three booleans and three ints are copied, while
     * the remaining references are shared with the caller.
     */
    public ModifierComposableLambda(Modifier modifier, String text, Function0 onClick, boolean enabled, boolean checked, Function0 onLongClick, boolean selected, Function0 onReset, BottomSheetState bottomSheetState, Function2 content, Function3 icon, int index, int count2, int offset) {
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.checked = checked;
        this.onLongClick = onLongClick;
        this.selected = selected;
        this.onReset = onReset;
        this.bottomSheetState = bottomSheetState;
        this.content = content;
        this.icon = icon;
        this.index = index;
        this.count2 = count2;
        this.offset = offset;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Only p1, cast to Composer, is forwarded. The second argument is ignored, so no int flag
        // is sent, unlike most other lambdas here.
        return ComposableDispatch.modifierContent(this.modifier, this.text, this.onClick, this.enabled, this.checked, this.onLongClick, this.selected, this.onReset, this.bottomSheetState, this.content, this.icon, this.index, this.count2, this.offset, (Composer) p1);
    }
}
