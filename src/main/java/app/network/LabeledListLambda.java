/*
 * Captures a modifier, a child list, a header label, a show-more callback and two ints, and
 * redraws SubCategoryList from them whenever it is invoked with a composer, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledListLambda implements Function2 {
    private Modifier modifier;
    private List children;
    private String headerLabel;
    private Function0 showMoreHandler;
    private int modifierFlag;
    private int countFlag;

    public LabeledListLambda(Modifier modifier, List children, String headerLabel, Function0 showMoreHandler, int modifierFlag, int countFlag) {
        this.modifier = modifier;
        this.children = children;
        this.headerLabel = headerLabel;
        this.showMoreHandler = showMoreHandler;
        this.modifierFlag = modifierFlag;
        this.countFlag = countFlag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed value is not read; modifierFlag gets bit 0 set, so a stored 2
        // reaches updateChangedFlags as 3, while countFlag and the captured list pass through
        // unchanged.
        SubCategoryKt.SubCategoryList(
                this.modifier,
                this.children,
                this.headerLabel,
                this.showMoreHandler,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.modifierFlag | 1),
                this.countFlag
        );
        return Unit.INSTANCE;
    }
}
