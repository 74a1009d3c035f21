/*
 * Lets the Compose runtime restart one GoodsContainerKt4.ManagementRow call, keeping the title,
 * subtitle, caption, checked state, modifier and click handler from the original call.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes ManagementRow with the captured arguments.
public final class ManagementRowLambda implements Function2 {
    private String title;
    private String subtitle;
    private String caption;
    private boolean checked;
    private Modifier modifier;
    private Function0 onClick;
    private int changedFlags;
    private int defaultFlags;

    /**
     * Ignores the runtime-supplied changed int and rebuilds the call from the fields. Title,
     * subtitle and caption are all Strings, so swapping two of them here or in the constructor
     * would compile yet show text in the wrong slot.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String title = this.title;
        String subtitle = this.subtitle;
        String caption = this.caption;
        boolean checked = this.checked;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) composerArg;
        GoodsContainerKt4.ManagementRow(title, subtitle, caption, checked, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Stores references only; nothing here checks the three strings for null.
     */
    public ManagementRowLambda(String title, String subtitle, String caption, boolean checked, Modifier modifier, Function0 onClick, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.checked = checked;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
