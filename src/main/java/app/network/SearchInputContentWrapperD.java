/*
 * Function2 that captures every argument of one BuildingSelectorKt.ThreeActionButtons call. It
 * replays that call against the Composer it is invoked with and always returns Unit, so the same
 * call can be re-run later with the stored values.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchInputContentWrapperD implements Function2 {
    private Modifier modifier;
    private String title;
    private Function0 onFirstAction;
    private String subtitle;
    private Function0 onSecondAction;
    private String description;
    private Function0 onThirdAction;
    private int changedFlags;
    private int index;

    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is not read. Instead the stored changedFlags is ORed with 1
        // before updateChangedFlags, so a stored 6 goes in as 7 and a stored 7 stays 7. index is
        // passed through unchanged as the last argument.
        BuildingSelectorKt.ThreeActionButtons(this.modifier, this.title, this.onFirstAction, this.subtitle, this.onSecondAction, this.description, this.onThirdAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.index);
        return Unit.INSTANCE;
    }

    public SearchInputContentWrapperD(Modifier modifier2, String str, Function0 function0, String str2, Function0 function02, String str3, Function0 function03, int i, int i2) {
        this.modifier = modifier2;
        this.title = str;
        this.onFirstAction = function0;
        this.subtitle = str2;
        this.onSecondAction = function02;
        this.description = str3;
        this.onThirdAction = function03;
        this.changedFlags = i;
        this.index = i2;
    }
}
