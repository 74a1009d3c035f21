/*
 * Composable that shows the folder-maker dialog. It first builds changed flags for its eleven
 * parameters. Then it either skips, or fills in omitted parameters and opens DravonixDialog with
 * the dismiss callback and a remembered content lambda, FolderMakerAlertContent, which receives
 * the text, count, type, flags and callbacks. Whether it runs or skips, it finally registers a
 * FolderMakerAlertUpdater so Compose can call it again with the same arguments.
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

public final class FolderMakerAlertKt {
    public static final void FolderMakerAlertCompose(String str, int maxCount, FolderType folderType, boolean z, boolean z2, boolean z3, Function0<Unit> function0, Function1<? super String, Unit> function1, Function1<? super Boolean, Unit> function12, Function0<Unit> function02, Function0<Unit> function03, Composer composer, int i, int i2, int i3) {
        String _str;
        FolderType _folderType;
        Function0 _function0;
        Function1 _function1;
        Function1 _function12;
        Function0 _function02;
        Function0 _function03;
        Composer startRestartGroup = composer.startRestartGroup(-1501199770);
        // Changed flags per parameter; a defaulted parameter counts as static.
        int dirty;
        // Bit n of i3 marks parameter n as omitted by the caller; an omitted parameter is marked
        // static (6 in its slot), so it never counts as changed.
        int i4 = i3 & 1;
        if (i4 != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            // Each parameter owns a three-bit slot of the changed flags, where 4 means changed and
            // 2 means unchanged, and a slot is probed only when the caller left both of its low
            // bits clear. Parameter k's slot starts 3k+1 bits up, so maxCount uses 16, 32 and 48,
            // and the eleventh parameter moves to i2.
            dirty = i | (startRestartGroup.changed(str) ? 4 : 2);
        } else {
            dirty = i;
        }
        int i5 = i3 & 2;
        if (i5 != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= startRestartGroup.changed(maxCount) ? 32 : 16;
        }
        int i6 = i3 & 4;
        if (i6 != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            // The enum is compared by ordinal, with -1 standing for null, so a type change shows
            // up as a change of that integer.
            dirty |= startRestartGroup.changed(folderType == null ? -1 : folderType.ordinal()) ? 256 : 128;
        }
        int i7 = i3 & 8;
        if (i7 != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            dirty |= startRestartGroup.changed(z) ? 2048 : 1024;
        }
        int i8 = i3 & 16;
        if (i8 != 0) {
            dirty |= 24576;
        } else if ((i & 24576) == 0) {
            dirty |= startRestartGroup.changed(z2) ? 16384 : 8192;
        }
        int i9 = i3 & 32;
        if (i9 != 0) {
            dirty |= 196608;
        } else if ((196608 & i) == 0) {
            dirty |= startRestartGroup.changed(z3) ? 131072 : 65536;
        }
        int i10 = i3 & 64;
        if (i10 != 0) {
            dirty |= 1572864;
        } else if ((i & 1572864) == 0) {
            // Callbacks are compared by instance identity, so a new lambda object on each call
            // counts as changed even if it behaves the same.
            dirty |= startRestartGroup.changedInstance(function0) ? 1048576 : 524288;
        }
        int i11 = i3 & 128;
        if (i11 != 0) {
            dirty |= 12582912;
        } else if ((i & 12582912) == 0) {
            dirty |= startRestartGroup.changedInstance(function1) ? 8388608 : 4194304;
        }
        int i12 = i3 & 256;
        if (i12 != 0) {
            dirty |= 100663296;
        } else if ((i & 100663296) == 0) {
            dirty |= startRestartGroup.changedInstance(function12) ? 67108864 : 33554432;
        }
        int i13 = i3 & 512;
        if (i13 != 0) {
            dirty |= 805306368;
        } else if ((i & 805306368) == 0) {
            dirty |= startRestartGroup.changedInstance(function02) ? 536870912 : 268435456;
        }
        int i14 = i3 & 1024;
        int dirty1;
        if (i14 != 0) {
            dirty1 = i2 | 6;
        } else if ((i2 & 6) == 0) {
            dirty1 = i2 | (startRestartGroup.changedInstance(function03) ? 4 : 2);
        } else {
            dirty1 = i2;
        }
        // The body is skipped only when every slot in both flag words reads unchanged or static
        // and bit 0 does not force a run. For example, a changed str sets its slot to 4, which
        // clears the tested bit, so the body runs.
        if (startRestartGroup.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            // Defaults apply only to omitted parameters: empty text, a count of zero,
            // FolderType.NONE, and false for the three flags.
            _str = i4 != 0 ? "" : str;
            if (i5 != 0) {
                maxCount = 0;
            }
            _folderType = i6 != 0 ? FolderType.NONE : folderType;
            if (i7 != 0) {
                z = false;
            }
            if (i8 != 0) {
                z2 = false;
            }
            if (i9 != 0) {
                z3 = false;
            }
            if (i10 != 0) {
                // Omitted callbacks are kept in composition memory, so the same object is passed
                // on every recomposition and identity checks further down see no change.
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new NoOpUnitAction12();
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                _function0 = (Function0) rememberedValue;
            } else {
                _function0 = function0;
            }
            if (i11 != 0) {
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new NotNullStringConsumerB();
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                _function1 = (Function1) rememberedValue;
            } else {
                _function1 = function1;
            }
            if (i12 != 0) {
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new BooleanNoOpAction3();
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                _function12 = (Function1) rememberedValue;
            } else {
                _function12 = function12;
            }
            if (i13 != 0) {
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new NoOpUnitAction32();
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                _function02 = (Function0) rememberedValue;
            } else {
                _function02 = function02;
            }
            if (i14 != 0) {
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new NoOpUnitAction22();
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                _function03 = (Function0) rememberedValue;
            } else {
                _function03 = function03;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1501199770, dirty, dirty1, "net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.component.FolderMakerAlertCompose (FolderMakerAlertCompose.kt:46)");
            }
            // Shifting dirty1 by three moves the dismiss callback's slot into the dialog's second
            // parameter slot (mask 112). The value 390 marks the first and third slots static,
            // because the properties and the remembered lambda are fixed here.
            DravonixDialogKt.DravonixDialog(new DialogProperties(false, false, false), _function03, (Function2) ComposableLambdaKt.rememberComposableLambda(1053392030, true, new FolderMakerAlertContent(_function0, z, _str, _function1, maxCount, _folderType, _function12, _function03, _function02, z3, z2), startRestartGroup, 54), startRestartGroup, dirty1 << 3 & 112 | 390, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
            // On a skip the raw arguments are kept, including nulls for omitted ones, and the
            // defaults bits passed on below make a later replay fill them in again.
            _str = str;
            _folderType = folderType;
            _function0 = function0;
            _function1 = function1;
            _function12 = function12;
            _function02 = function02;
            _function03 = function03;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // This is null when Compose has no need to restart this group, and in that case no replay
        // is registered.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FolderMakerAlertUpdater(_str, maxCount, _folderType, z, z2, z3, _function0, _function1, _function12, _function02, _function03, i, i2, i3));
        }
    }
}
