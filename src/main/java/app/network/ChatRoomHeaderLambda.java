/*
 * Compose content lambda that draws the setting sheet's header: invoke unboxes the changed-flags
 * integer and passes it, with the Composer and the captured sheet, to SettingHeader.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ChatRoomHeaderLambda implements Function2 {
    private SinsangTalkSettingBottomSheet sheet;

    public ChatRoomHeaderLambda(SinsangTalkSettingBottomSheet sheet) {
        this.sheet = sheet;
    }

    public final Object invoke(Object p1, Object p2) {
        return SinsangTalkSettingBottomSheet.SettingHeader(this.sheet,(Composer) p1, ((Integer) p2).intValue());
    }
}
