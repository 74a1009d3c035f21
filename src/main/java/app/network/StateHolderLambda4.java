/*
 * Restart lambda that calls GoodsSelectionItemKt.GoodsSelectionItem again with the captured
 * Playlist2 and the Composer from invoke. It passes the stored changed flags with the low bit set
 * and the stored default mask unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateHolderLambda4 implements Function2 {
    private Playlist2 playlist;
    private int first;
    private int second;

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        Playlist2 playlistRef = this.playlist;
        int flagA = this.first;
        int flagB = this.second;
        Composer composerRef = (Composer) p1;
        Integer flagC = (Integer) p2;
        GoodsSelectionItemKt.GoodsSelectionItem(playlistRef, (Composer) composerRef, RecomposeScopeImplKt.updateChangedFlags(flagA | 1), flagB);
        return Unit.INSTANCE;
    }

    /**
     * The constructor takes the playlist, the changed flags and the default mask in that order,
     * which is the order invoke reads them back.
     */
    public StateHolderLambda4(Playlist2 thirdParam, int fourthParam, int anchorParam) {
        super();
        this.playlist = thirdParam;
        this.first = fourthParam;
        this.second = anchorParam;
    }
}
