/*
 * Callback that re-invokes ServiceGuideBottomSheetKt.AnnotatedTextContent with the captured
 * annotated text, immutable list, label and click callback, using the Composer passed in as p1.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class AnnotatedTextLambda implements Function2 {
    private AnnotatedString text;
    private ImmutableList items;
    private String label;
    private Function0 onClick;
    private int changed;
    private int changedFlag2;

    public AnnotatedTextLambda(AnnotatedString text, ImmutableList items, String label, Function0 onClick, int changed, int changedFlag2) {
        this.text = text;
        this.items = items;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.changedFlag2 = changedFlag2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int $changed = this.changed;
        int $changedFlag2 = this.changedFlag2;
        // Only the first flag word gets bit 0 set and goes through updateChangedFlags. The second
        // word, changedFlag2, is forwarded untouched, and p2 is never read.
        ServiceGuideBottomSheetKt.AnnotatedTextContent(text,items,label,onClick,(Composer) p1,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                        $changedFlag2);
        return Unit.INSTANCE;

    }


}
