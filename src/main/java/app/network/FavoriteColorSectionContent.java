/*
 * Captures every argument of CategorySheetKt.CategorySheet so the sheet can later run as a
 * two-argument function given a Composer. The arguments are a dismiss label, a list of items, the
 * selected and current category nodes, node, item and check callbacks, dismiss and back actions,
 * and $$changed.
 */
package app.network;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FavoriteColorSectionContent implements Function2 {
    private int $$changed;

    private ArrayList $items;

    private String $dismissLabel;

    private Function1 $onNodeClick;

    private Function0 $onDismiss;

    private CategoryNode $selectedNode;

    private CategoryNode $currentNode;

    private Function1 $onItemClick;

    private Function1 $onItemCheck;

    private Function0 $onBack;
    /**
     * Stores the arguments in the same order CategorySheet takes them. The list reference itself
     * is kept, so later changes made to that ArrayList elsewhere are seen when invoke runs.
     */
    public FavoriteColorSectionContent(String $dismissLabel,ArrayList $items,CategoryNode $selectedNode,CategoryNode $currentNode,Function1 $onNodeClick,Function1 $onItemClick,Function1 $onItemCheck,Function0 $onDismiss,Function0 $onBack,int $$changed) {
        this.$dismissLabel=$dismissLabel;
        this.$items=$items;
        this.$selectedNode=$selectedNode;
        this.$currentNode=$currentNode;
        this.$onNodeClick=$onNodeClick;
        this.$onItemClick=$onItemClick;
        this.$onItemCheck=$onItemCheck;
        this.$onDismiss=$onDismiss;
        this.$onBack=$onBack;
        this.$$changed=$$changed;
    }
    @Override
    public final Object invoke(Object p1,Object p2) {
        String $dismissLabel = this.$dismissLabel;
        ArrayList $items = this.$items;
        CategoryNode $selectedNode = this.$selectedNode;
        CategoryNode $currentNode = this.$currentNode;
        Function1 $onNodeClick = this.$onNodeClick;
        Function1 $onItemClick = this.$onItemClick;
        Function1 $onItemCheck = this.$onItemCheck;
        Function0 $onDismiss = this.$onDismiss;
        Function0 $onBack = this.$onBack;
        int $$changed = this.$$changed;
        // p1 is cast to Composer and p2 is ignored. Unlike the favorite color edit wrappers,
        // $$changed goes through as stored with no flag update, and the sheet's result is returned
        // directly.
        return CategorySheetKt.CategorySheet($dismissLabel, $items, $selectedNode, $currentNode, $onNodeClick, $onItemClick, $onItemCheck, $onDismiss, $onBack, $$changed, (Composer)(p1));
    }
}
