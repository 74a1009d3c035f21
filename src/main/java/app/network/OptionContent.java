/*
 * Restart lambda that calls GoodsSelectionItemOptionCompose again with the track item, selected
 * flag, and click and delete callbacks it captured. Compose calls it with the current composer
 * when this scope has to recompose.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionContent implements Function2 {
    private TrackInfo trackInfo;
    private boolean selected;
    private Function0 onClick;
    private Function0 onDelete;
    private int changed;
    private int flags;

    public OptionContent(TrackInfo trackInfo, boolean selected, Function0 onClick, Function0 onDelete, int changed, int flags) {
        this.trackInfo = trackInfo;
        this.selected = selected;
        this.onClick = onClick;
        this.onDelete = onDelete;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        Integer integer = (Integer) param2;

        // The captured changed mask gets bit 0 set (for example 4 becomes 5) and is then remapped
        // by updateChangedFlags. flags passes the default-argument mask through as captured.
        GoodsSelectionItemOptionComposeKt.GoodsSelectionItemOptionCompose(
                trackInfo,
                selected,
                onClick,
                onDelete,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                flags
        );
        return Unit.INSTANCE;
    }
}
