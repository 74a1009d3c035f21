/*
 * Function2 that captures every argument of one SearchResultList.SearchInputField call, and
 * replays it against the Composer it is invoked with, returning Unit. The captured values include
 * the click and value-change callbacks, the leading and trailing content lambdas, the text, the
 * modifier and the enabled state.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchInputContentWrapperM implements Function2 {
    private Function0 onClick;
    private Function2 leadingContent;
    private String text;
    private Modifier modifier;
    private Function1 onValueChange;
    private boolean enabled;
    private Function2 trailingContent;
    private int changedFlags;
    private int index;

    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer comes from invoke, and its second argument is unused. The text and
        // enabled state are the values captured at construction, so a changed value needs a new
        // instance. changedFlags is ORed with 1 before updateChangedFlags, for example 0 becomes
        // 1, and index passes unchanged.
        SearchResultList.SearchInputField(this.onClick, this.leadingContent, this.text, this.modifier, this.onValueChange, this.enabled, this.trailingContent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.index);
        return Unit.INSTANCE;
    }

    public SearchInputContentWrapperM(Function0 function0, Function2 function2, String str, Modifier modifier2, Function1 function1, boolean z, Function2 function22, int i, int i2) {
        this.onClick = function0;
        this.leadingContent = function2;
        this.text = str;
        this.modifier = modifier2;
        this.onValueChange = function1;
        this.enabled = z;
        this.trailingContent = function22;
        this.changedFlags = i;
        this.index = i2;
    }
}
