/*
 * Shows a dialog whose content, FolderEditAlertMessage, receives a folder name, a length limit,
 * edit, error and focus flags, and clear, name-change, confirm and dismiss callbacks. The nine
 * parameters each get a change slot in dirty, and when all are unchanged and bit 0 is clear, the
 * earlier output is reused. Defaulted values become an empty name, a zero limit, false flags and
 * remembered no-op callbacks. A FolderEditAlertRestartLambda is registered at the end so the call
 * can be restarted on its own with the values it used.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.dialog.DravonixDialogKt;

public final class FolderEditAlertKt {
    public static final void FolderEditAlert(String folderName, int maxLength, boolean isEditMode, boolean isError, boolean requestFocus, Function0<Unit> onClearClick, Function1<? super String, Unit> onNameChange, Function0<Unit> onConfirm, Function0<Unit> onDismiss, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(662477297);
        int nameDefault = defaults & 1;
        int dirty;
        // Slots begin at bits 1, 4, 7 and onward, three bits apart, in parameter order. For
        // example, onDismiss is the ninth parameter and sits at bits 25-26, so an unchanged
        // onDismiss adds 33554432 and a changed one adds 67108864.
        if (nameDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(folderName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int maxLengthDefault = defaults & 2;
        if (maxLengthDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(maxLength) ? 32 : 16;
        }
        int editModeDefault = defaults & 4;
        if (editModeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(isEditMode) ? 256 : 128;
        }
        int errorDefault = defaults & 8;
        if (errorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(isError) ? 2048 : 1024;
        }
        int focusDefault = defaults & 0x10;
        if (focusDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(requestFocus) ? 16384 : 8192;
        }
        int clearDefault = defaults & 0x20;
        if (clearDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changedInstance(onClearClick) ? 131072 : 65536;
        }
        int nameChangeDefault = defaults & 0x40;
        if (nameChangeDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changedInstance(onNameChange) ? 1048576 : 524288;
        }
        int confirmDefault = defaults & 0x80;
        if (confirmDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changedInstance(onConfirm) ? 8388608 : 4194304;
        }
        int dismissDefault = defaults & 0x100;
        if (dismissDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changedInstance(onDismiss) ? 67108864 : 33554432;
        }
        String name;
        Function0 dismissAction;
        Function0 clearAction;
        Function1 nameChangeAction;
        Function0 confirmAction;
        // If all nine are unchanged, dirty holds 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 +
        // 4194304 + 33554432 = 38347922. The masked value must equal this for the body to be
        // skipped.
        if (restartComposer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            if (nameDefault != 0) {
                name = "";
            } else {
                name = folderName;
            }
            // Defaults overwrite the primitive parameters in place, so for a defaulted parameter
            // the restart block receives 0 or false.
            if (maxLengthDefault != 0) {
                maxLength = 0;
            }
            if (editModeDefault != 0) {
                isEditMode = false;
            }
            if (errorDefault != 0) {
                isError = false;
            }
            if (focusDefault != 0) {
                requestFocus = false;
            }
            // Each defaulted callback takes the next remembered slot, so these checks must run in
            // this order. Each no-op is created on the first pass and reused afterwards.
            if (clearDefault != 0) {
                Object rememberedValue = restartComposer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new NoOpActionZ2();
                    restartComposer.updateRememberedValue(rememberedValue);
                }
                clearAction = (Function0) rememberedValue;
            } else {
                clearAction = onClearClick;
            }
            if (nameChangeDefault != 0) {
                Object rememberedValue = restartComposer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new NotNullStringConsumerA();
                    restartComposer.updateRememberedValue(rememberedValue);
                }
                nameChangeAction = (Function1) rememberedValue;
            } else {
                nameChangeAction = onNameChange;
            }
            if (confirmDefault != 0) {
                Object rememberedValue = restartComposer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new EmptyUnitActionH3();
                    restartComposer.updateRememberedValue(rememberedValue);
                }
                confirmAction = (Function0) rememberedValue;
            } else {
                confirmAction = onConfirm;
            }
            if (dismissDefault != 0) {
                Object rememberedValue = restartComposer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new EmptyUnitActionG3();
                    restartComposer.updateRememberedValue(rememberedValue);
                }
                dismissAction = (Function0) rememberedValue;
            } else {
                dismissAction = onDismiss;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(662477297, dirty, -1, "net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.component.FolderEditAlertCompose (FolderEditAlertCompose.kt:41)");
            }
            // The content lambda is remembered under a fixed key and receives the current captured
            // values on each pass. Shifting dirty right by 21 moves onDismiss's bits 25-27 to bits
            // 4-6, which is DravonixDialog's second-parameter slot. 0x186 sets both bits in the
            // properties and content slots.
            DravonixDialogKt.DravonixDialog(new DialogProperties(false, false, false), dismissAction,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(405257913, true,
                    new FolderEditAlertMessage(clearAction, requestFocus, name, nameChangeAction, maxLength, dismissAction, confirmAction, isError, isEditMode), restartComposer, 54), restartComposer,
                    dirty >> 21 & 0x70 | 0x186, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is skipped, the raw arguments rather than defaults go to the restart
            // block. The defaults word travels with them, so the restart applies the defaults
            // again.
            restartComposer.skipToGroupEnd();
            name = folderName;
            clearAction = onClearClick;
            nameChangeAction = onNameChange;
            confirmAction = onConfirm;
            dismissAction = onDismiss;
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FolderEditAlertRestartLambda(name, maxLength, isEditMode, isError, requestFocus, clearAction, nameChangeAction, confirmAction, dismissAction, changed, defaults));
        }
    }
}
