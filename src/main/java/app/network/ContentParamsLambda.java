/*
 * Restart lambda that calls SomeGoodsDetailInfoContent again with the values captured at
 * construction: the state, the flag, the four click callbacks and the two stored ints, plus the
 * composer it is given.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentParamsLambda implements Function2 {


    public ContentParamsLambda(
            GoodsDetailInfoUiState layoutInflater2,
            boolean binding,
            Function0 onClickUp,
            Function0 onClickDown,
            Function0 onClickFavorite,
            Function0 onClickAddWish,
            int parent,
            int attachToParent
    ) {
        this.layoutInflater2 = layoutInflater2;
        this.binding = binding;
        this.onClickUp = onClickUp;
        this.onClickDown = onClickDown;
        this.onClickFavorite = onClickFavorite;
        this.onClickAddWish = onClickAddWish;
        this.parent = parent;
        this.attachToParent = attachToParent;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ContentParamsLambda link = this;
        // The second argument is ignored. parent is ORed with 1 before updateChangedFlags, setting
        // the low bit that GoodsDetailTopBarContent reads as its force flag; attachToParent is
        // passed unchanged.
        SomeGoodsDetailInfoComposeKt.SomeGoodsDetailInfoContent(
                link.layoutInflater2, link.binding, link.onClickUp, link.onClickDown, link.onClickFavorite, link.onClickAddWish, ((Composer)p1), RecomposeScopeImplKt.updateChangedFlags(link.parent | 1), link.attachToParent
        );
        return Unit.INSTANCE;
    }

    /**
     * Field names match the stored values by position only: layoutInflater2 holds the UI state and
     * binding holds the boolean flag.
     */
    private GoodsDetailInfoUiState layoutInflater2;
    private boolean binding;
    private Function0 onClickUp;
    private Function0 onClickDown;
    private Function0 onClickFavorite;
    private Function0 onClickAddWish;
    private int parent;
    private int attachToParent;
}
