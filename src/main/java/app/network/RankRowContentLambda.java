/*
 * Forwards a three-argument Kotlin function call to RankRowContent with the captured uiModel and
 * header, plus the received RowScope, composer and unboxed changed flags, and returns its result.
 */
package app.network;

public final class RankRowContentLambda implements kotlin.jvm.functions.Function3 {
    private StoreUiModel uiModel;

    private kotlin.jvm.functions.Function0 header;

    @Override
    public final java.lang.Object invoke(java.lang.Object rowScope, java.lang.Object composer, java.lang.Object changed) {
        return PayListPayInfoTableKt.RankRowContent(uiModel, header, ((androidx.compose.foundation.layout.RowScope) (rowScope)), ((androidx.compose.runtime.Composer) (composer)), ((java.lang.Integer) (changed)).intValue());
    }

    public RankRowContentLambda(StoreUiModel uiModel, kotlin.jvm.functions.Function0 header) {
        super();
        this.uiModel = uiModel;
        this.header = header;
    }
}
