/*
 * Re-invocation lambda for the setting sheet: it redraws SettingSheet with the four captured
 * callbacks and the captured flags, and ignores its own second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatRoomScreenLambda implements Function2 {
    private int changed = 0;
    private Function0 onClose;
    private Function0 onBack;
    private Function0 onSettings;
    private Function0 onSave;

    public final Object invoke(Object p1, Object p2) {
        // changed | 1 sets the lowest flag bit, which Compose reads as a forced recomposition,
        // before updateChangedFlags adjusts the rest; the callbacks are passed as back, settings,
        // save, close, not in field order.
        SinsangTalkSettingBottomSheetComposeKt.SettingSheet(this.onBack, this.onSettings, this.onSave, this.onClose, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    public ChatRoomScreenLambda(Function0 onBack,Function0 onSettings, Function0 onSave, Function0 onClose,int int1){
        this.onBack = onBack;
        this.onSettings = onSettings;
        this.onSave = onSave;
        this.onClose = onClose;
        this.changed = int1;
    }
}
