package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class BottomSheetLambda implements Function3 {
    private MediaSessionInfo info;
    private SheetScope sheetScope;
    private BottomSheetState sheetState;

    public BottomSheetLambda(MediaSessionInfo info, SheetScope sheetScope, BottomSheetState sheetState) {
        this.info = info;
        this.sheetScope = sheetScope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        MediaSessionInfo mediaSessionInfo = this.info;
        SheetScope sheetScope = this.sheetScope;
        BottomSheetState bottomSheetState = this.sheetState;
        Object[] args = {mediaSessionInfo, sheetScope, bottomSheetState, (LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue()};
        int first = CipherSource.holder.nextInt();
        return (Unit) Companion.dispatch(CipherSource.holder.nextInt(), CipherSource.holder.nextInt(), -1690590844, CipherSource.holder.nextInt(), first, 1690590862, args);
    }
}
