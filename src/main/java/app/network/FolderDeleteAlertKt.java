/*
 * Shows a confirm-or-dismiss alert for deleting a folder, filling the message with the folder name
 * and a count and using fixed string resources for the title and both buttons. Each parameter's
 * change state is merged into a dirty bit set, which decides whether the body runs or the earlier
 * output is reused. Arguments flagged as missing in defaults fall back to an empty name, a zero
 * count and remembered no-op callbacks. On exit it registers a FolderDeleteAlertLambda so Compose
 * can restart this call on its own with the same arguments.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.designsystem.component.AlertKt;

public final class FolderDeleteAlertKt {
    public static final void FolderDeleteAlert(String folderName, long count, Function0<Unit> onConfirm, Function0<Unit> onDismiss, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(1190438225);
        int nameDefault = defaults & 1;
        int dirty;
        String name;
        // Each parameter owns a slot in the flag words: bits 1-2 for the name, 4-5 for count, 7-8
        // for confirm and 10-11 for dismiss. A defaulted parameter sets both bits. An unknown slot
        // is settled by asking the composer, which gives 2 for same or 4 for different, shifted
        // into the slot.
        if (nameDefault != 0) {
            dirty = changed | 6;
            name = folderName;
        } else if ((changed & 6) == 0) {
            name = folderName;
            dirty = (restartComposer.changed(folderName) ? 4 : 2) | changed;
        } else {
            name = folderName;
            dirty = changed;
        }
        int countDefault = defaults & 2;
        if (countDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(count) ? 32 : 16;
        }
        int confirmDefault = defaults & 4;
        Function0 confirmAction;
        if (confirmDefault != 0) {
            dirty |= 0x180;
            confirmAction = onConfirm;
        } else if ((changed & 0x180) == 0) {
            confirmAction = onConfirm;
            dirty |= restartComposer.changedInstance(onConfirm) ? 256 : 128;
        } else {
            confirmAction = onConfirm;
        }
        int dismissDefault = defaults & 8;
        Function0 dismissAction;
        if (dismissDefault != 0) {
            dirty |= 0xc00;
            dismissAction = onDismiss;
        } else if ((changed & 0xc00) == 0) {
            dismissAction = onDismiss;
            dirty |= restartComposer.changedInstance(onDismiss) ? 2048 : 1024;
        } else {
            dismissAction = onDismiss;
        }
        // With every parameter the same, dirty is 2 + 16 + 128 + 1024 = 1170, so the masked value
        // matches. Unless bit 0 forces a run, the body is then skipped.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (nameDefault != 0) {
                name = "";
            }
            count = countDefault != 0 ? 0L : count;
            if (confirmDefault != 0) {
                // Remembered values are read by position, so these default lookups must keep their
                // order. The no-op is created on the first pass and reused afterwards.
                Object rememberedValue = restartComposer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new NoOpActionW2();
                    restartComposer.updateRememberedValue(rememberedValue);
                }
                confirmAction = (Function0) rememberedValue;
            }
            if (dismissDefault != 0) {
                Object rememberedValue = restartComposer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new NoOpActionX2();
                    restartComposer.updateRememberedValue(rememberedValue);
                }
                dismissAction = (Function0) rememberedValue;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1190438225, dirty, -1, "net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.component.FolderDeleteAlertCompose (FolderDeleteAlertCompose.kt:14)");
            }
            String title = StringResources_androidKt.stringResource(StringIds.loc_text_2972, restartComposer, 0);
            String message = StringResources_androidKt.stringResource(StringIds.loc_zzim_12, new Object[]{name, Long.valueOf(count)}, restartComposer, 0);
            String primaryButtonText = StringResources_androidKt.stringResource(StringIds.loc_text_2844, restartComposer, 0);
            String secondaryButtonText = StringResources_androidKt.stringResource(StringIds.loc_text_3085, restartComposer, 0);
            DialogProperties properties = new DialogProperties(false, false, false);
            int shiftedDirty = dirty << 9;
            // dismissAction fills both the fifth and the seventh callback arguments. Shifting
            // dirty left by 3 and by 9 moves the dismiss slot (bits 10-12) and the confirm slot
            // (bits 7-9) into bits 13-15, 16-18 and 19-21, which are the slots of Alert's fifth,
            // sixth and seventh parameters.
            AlertKt.Alert(title, message, primaryButtonText, secondaryButtonText, dismissAction, confirmAction, dismissAction, null, properties, restartComposer, dirty << 3 & 0xe000 | 0x6000000 | 0x70000 & shiftedDirty | shiftedDirty & 0x380000, 128);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FolderDeleteAlertLambda(name, count, confirmAction, dismissAction, changed, defaults));
        }
    }
}
