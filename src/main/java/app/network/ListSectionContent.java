/*
 * Compose callback that draws DomeUploadInputGridKt.Grid again with the captured item list, column
 * count, modifier, item and line spacing, and per-item content lambda. The composer comes from the
 * first argument, the second is unused, and Unit is returned.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ListSectionContent implements Function2 {
    private Modifier modifier;
    private Function4 itemContent;
    private int extraFlags;
    private int changed;
    private int columns;
    private float lineSpacing;
    private float itemSpacing;
    private List items;
    /**
     * Parameters follow Grid's argument order (items, columns, modifier, itemSpacing, lineSpacing,
     * itemContent, then flags) rather than the field declaration order, so reorder both together
     * if Grid changes.
     */
    public ListSectionContent(List items, int columns, Modifier modifier, float itemSpacing, float lineSpacing, Function4 itemContent, int changed, int extraFlags) {
        super();
        this.items = items;
        this.columns = columns;
        this.modifier = modifier;
        this.itemSpacing = itemSpacing;
        this.lineSpacing = lineSpacing;
        this.itemContent = itemContent;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }
    public final Object invoke(Object p1, Object p2) {
        // Bit 0 of changed is set before updateChangedFlags; a stored 4 is passed in as 5.
        DomeUploadInputGridKt.Grid(this.items, this.columns, this.modifier, this.itemSpacing, this.lineSpacing, this.itemContent, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
