/*
 * Renders the premium home settings screen as a Compose function. It takes one UI state plus
 * thirteen function parameters and substitutes defaults for any whose $default bit is set. It lays
 * out a TopWithContent whose top slot gets only the back callback and whose content slot gets the
 * state and every other function. Change tracking follows the Compose calling convention: the
 * caller's per-parameter states in $changed and $changed1 are completed into $dirty and $dirty1,
 * which decide whether the body may be skipped. Finally it registers a restart lambda holding the
 * resolved arguments, so the runtime can call this function again with the same inputs.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContentKt;

public final class DomePremiumSettingScreenHost {
    /**
     * $changed holds three state bits per parameter for the first ten (uiState through
     * onClearClick), starting at bit 1. $changed1 does the same for onBackClick, onRefreshClick,
     * onInfoClick and isEnabled. $default has one bit per parameter in declaration order, from bit
     * 0 (uiState) to bit 13, value 8192 (isEnabled). Bit 0 of $changed is a separate flag tested
     * further down.
     */
    public static final void DomePremiumHomeSettingScreen(DomePremiumHomeSettingUiState uiState, Function1<? super Boolean, Unit> onToggleChanged, Function1<? super String, Unit> onNameChanged, Function1<? super Long, Unit> onTimeChanged, Function1<? super String, Unit> onValueChanged, Function2<? super Integer, ? super String, Unit> onItemChanged, Function1<? super Integer, Unit> onCountChanged, Function0<Unit> onSaveClick, Function0<Unit> onDeleteClick, Function0<Unit> onClearClick, Function0<Unit> onBackClick, Function0<Unit> onRefreshClick, Function0<Unit> onInfoClick, Function0<Boolean> isEnabled, Composer $composer, int $changed, int $changed1, int $default) {
        DomePremiumHomeSettingUiState uiState2;
        Function1 onToggleChanged2;
        Function1 onNameChanged2;
        Function1 onTimeChanged2;
        Function1 onValueChanged2;
        Function2 onItemChanged2;
        Function1 onCountChanged2;
        Function0 onSaveClick2;
        Function0 onDeleteClick2;
        Function0 onClearClick2;
        Function0 onBackClick2;
        Function0 onRefreshClick2;
        Function0 onInfoClick2;
        Function0 isEnabled2;
        // Key 129844635 is reused as the trace key below. This startRestartGroup is balanced by
        // the endRestartGroup at the end on every path, including the skip path.
        Composer $composer2 = $composer.startRestartGroup(129844635);
        // $dirty starts from the caller's states. A parameter is probed with changedInstance only
        // when its two low state bits are still zero, meaning the caller did not know. A slot the
        // caller already filled is kept as given.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            // uiState is the only parameter whose default does not get the static mark: if it is
            // defaulted or the same instance it is recorded as 2 (same), otherwise as 4
            // (different).
            $dirty |= (($default & 1) != 0 || !$composer2.changedInstance(uiState)) ? 2 : 4;
        }
        // A defaulted function parameter is marked static by setting both state bits without
        // probing. For onToggleChanged with $default = 2 this ORs in 48 = 0b110000, bits 4 and 5.
        // Each later slot repeats this three bits higher, up to 805306368 (bits 28 and 29) for
        // onClearClick.
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onToggleChanged) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onNameChanged) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onTimeChanged) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(onValueChanged) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer2.changedInstance(onItemChanged) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changedInstance(onCountChanged) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= $composer2.changedInstance(onSaveClick) ? 8388608 : 4194304;
        }
        if (($default & 256) != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= $composer2.changedInstance(onDeleteClick) ? 67108864 : 33554432;
        }
        if (($default & 512) != 0) {
            $dirty |= 805306368;
        } else if (($changed & 805306368) == 0) {
            $dirty |= $composer2.changedInstance(onClearClick) ? 536870912 : 268435456;
        }
        // The last four parameters go into $dirty1, where onBackClick starts again at bits 1–2
        // with the same same/different/static encoding.
        int $dirty1 = $changed1;
        if (($default & 1024) != 0) {
            $dirty1 |= 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 |= $composer2.changedInstance(onBackClick) ? 4 : 2;
        }
        if (($default & 2048) != 0) {
            $dirty1 |= 48;
        } else if (($changed1 & 48) == 0) {
            $dirty1 |= $composer2.changedInstance(onRefreshClick) ? 32 : 16;
        }
        if (($default & 4096) != 0) {
            $dirty1 |= 384;
        } else if (($changed1 & 384) == 0) {
            $dirty1 |= $composer2.changedInstance(onInfoClick) ? 256 : 128;
        }
        if (($default & 8192) != 0) {
            $dirty1 |= 3072;
        } else if (($changed1 & 3072) == 0) {
            $dirty1 |= $composer2.changedInstance(isEnabled) ? 2048 : 1024;
        }
        // Recompose unless every parameter is known to be unchanged
        if ($composer2.shouldExecute(($dirty & 306783379) != 306783378 || ($dirty1 & 1171) != 1170, $dirty & 1)) {
            // This branch is reached when some slot lacks its low state bit or the force bit is
            // set. For example, if every slot is same or static, $dirty & 306783379 equals
            // 306783378 (bits 1, 4, … 28) and $dirty1 & 1171 equals 1170, so the composer may take
            // the skip branch instead. The defaults group wraps the default computation so it can
            // be skipped as a unit.
            $composer2.startDefaults();
            // When bit 0 of $changed is set and the composer reports that defaults are still
            // valid, the defaults group is skipped. Every argument is then used exactly as passed,
            // and no default object is created or read from the slot table.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 1) != 0) {
                    // -15 is ~14, which clears uiState's state bits 1–3, so a defaulted uiState
                    // counts as uncertain rather than same.
                    $dirty &= -15;
                }
                uiState2 = uiState;
                onToggleChanged2 = onToggleChanged;
                onNameChanged2 = onNameChanged;
                onTimeChanged2 = onTimeChanged;
                onValueChanged2 = onValueChanged;
                onItemChanged2 = onItemChanged;
                onSaveClick2 = onSaveClick;
                onDeleteClick2 = onDeleteClick;
                onClearClick2 = onClearClick;
                onBackClick2 = onBackClick;
                onRefreshClick2 = onRefreshClick;
                onInfoClick2 = onInfoClick;
                isEnabled2 = isEnabled;
                onCountChanged2 = onCountChanged;
            } else {
                // Defaults are resolved in declaration order, and each remembered default takes
                // the next slot. Reading the slots in a different order would pair stored objects
                // with the wrong parameters.
                if (($default & 1) != 0) {
                    // The default state is built anew each time this branch runs, not remembered.
                    // Its last int, 16383, has the low 14 bits set, one for each preceding
                    // argument.
                    uiState2 = new DomePremiumHomeSettingUiState(false, false, false, null, null, null, null, null, 0L, null, null, null, null, null, 16383, null);
                    $dirty &= -15;
                } else {
                    uiState2 = uiState;
                }
                if (($default & 2) != 0) {
                    // This is the remember idiom. rememberedValue returns Composer.Empty the first
                    // time this slot is reached, so a BooleanIgnoreCallback is created and stored
                    // once. Later passes get the same instance back, which keeps the default's
                    // identity stable for changedInstance checks further down.
                    Object remembered = $composer2.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new BooleanIgnoreCallback();
                        $composer2.updateRememberedValue(remembered);
                    }
                    onToggleChanged2 = (Function1) remembered;
                } else {
                    onToggleChanged2 = onToggleChanged;
                }
                if (($default & 4) != 0) {
                    Object remembered = $composer2.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StringIgnoreCallback();
                        $composer2.updateRememberedValue(remembered);
                    }
                    onNameChanged2 = (Function1) remembered;
                } else {
                    onNameChanged2 = onNameChanged;
                }
                if (($default & 8) != 0) {
                    Object remembered = $composer2.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new LongIgnoreCallback();
                        $composer2.updateRememberedValue(remembered);
                    }
                    onTimeChanged2 = (Function1) remembered;
                } else {
                    onTimeChanged2 = onTimeChanged;
                }
                if (($default & 16) != 0) {
                    Object remembered = $composer2.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitStringIgnoreCallback();
                        $composer2.updateRememberedValue(remembered);
                    }
                    onValueChanged2 = (Function1) remembered;
                } else {
                    onValueChanged2 = onValueChanged;
                }
                if (($default & 32) != 0) {
                    Object remembered = $composer2.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // onItemChanged takes two arguments, so its remembered default is cast to
                        // Function2, unlike the Function1 defaults around it.
                        remembered = new IntegerStringIgnoreCallback();
                        $composer2.updateRememberedValue(remembered);
                    }
                    onItemChanged2 = (Function2) remembered;
                } else {
                    onItemChanged2 = onItemChanged;
                }
                if (($default & 64) != 0) {
                    Object remembered = $composer2.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new IntegerNoOpAction();
                        $composer2.updateRememberedValue(remembered);
                    }
                    onCountChanged2 = (Function1) remembered;
                } else {
                    onCountChanged2 = onCountChanged;
                }
                if (($default & 128) != 0) {
                    Object remembered = $composer2.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitAction();
                        $composer2.updateRememberedValue(remembered);
                    }
                    onSaveClick2 = (Function0) remembered;
                } else {
                    onSaveClick2 = onSaveClick;
                }
                if (($default & 256) != 0) {
                    Object remembered = $composer2.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new EmptyUnitCallbackC();
                        $composer2.updateRememberedValue(remembered);
                    }
                    onDeleteClick2 = (Function0) remembered;
                } else {
                    onDeleteClick2 = onDeleteClick;
                }
                if (($default & 512) != 0) {
                    Object remembered = $composer2.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new EmptyUnitCallbackA();
                        $composer2.updateRememberedValue(remembered);
                    }
                    onClearClick2 = (Function0) remembered;
                } else {
                    onClearClick2 = onClearClick;
                }
                if (($default & 1024) != 0) {
                    Object remembered = $composer2.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new EmptyUnitCallbackB();
                        $composer2.updateRememberedValue(remembered);
                    }
                    onBackClick2 = (Function0) remembered;
                } else {
                    onBackClick2 = onBackClick;
                }
                if (($default & 2048) != 0) {
                    Object remembered = $composer2.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new EmptyUnitCallbackE();
                        $composer2.updateRememberedValue(remembered);
                    }
                    onRefreshClick2 = (Function0) remembered;
                } else {
                    onRefreshClick2 = onRefreshClick;
                }
                if (($default & 4096) != 0) {
                    Object remembered = $composer2.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new EmptyUnitCallbackD();
                        $composer2.updateRememberedValue(remembered);
                    }
                    onInfoClick2 = (Function0) remembered;
                } else {
                    onInfoClick2 = onInfoClick;
                }
                if (($default & 8192) != 0) {
                    Object remembered = $composer2.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // isEnabled is a provider returning Boolean, so its default is cast to
                        // Function0 like the click callbacks.
                        remembered = new FalseProvider();
                        $composer2.updateRememberedValue(remembered);
                    }
                    isEnabled2 = (Function0) remembered;
                } else {
                    isEnabled2 = isEnabled;
                }
            }
            // Closes the defaults group opened by startDefaults, on both the computed path and the
            // skipped path.
            $composer2.endDefaults();
            // Tracing runs only while a trace is in progress, and each traceEventStart is paired
            // with the traceEventEnd after the layout call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(129844635, $dirty, $dirty1, "net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.DomePremiumHomeSettingScreen (DomePremiumHomeSettingScreen.kt:34)");
            }
            // Key 1689221040 is the same key TopBarLambda uses when it traces. The top slot
            // receives only the resolved back callback.
            Function2 topContent = ComposableLambdaKt.rememberComposableLambda(1689221040, true, new TopBarLambda(onBackClick2), $composer2, 54);
            // The content slot gets the resolved values, defaults included, in an order that
            // differs from this method's: onRefreshClick2 comes second, right after the state, and
            // onBackClick2 is absent.
            Function2 content = ComposableLambdaKt.rememberComposableLambda(356421839, true, new DomePremiumSettingBodyLambda(uiState2, onRefreshClick2, onToggleChanged2, onNameChanged2, onTimeChanged2, onValueChanged2, onItemChanged2, onCountChanged2, onSaveClick2, onDeleteClick2, onClearClick2, onInfoClick2, isEnabled2), $composer2, 54);
            TopWithContentKt.TopWithContent(topContent, content, $composer2, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path the group is skipped and the locals take the incoming arguments
            // unchanged, so the restart lambda below still has a value for every parameter.
            $composer2.skipToGroupEnd();
            uiState2 = uiState;
            onToggleChanged2 = onToggleChanged;
            onNameChanged2 = onNameChanged;
            onTimeChanged2 = onTimeChanged;
            onValueChanged2 = onValueChanged;
            onItemChanged2 = onItemChanged;
            onCountChanged2 = onCountChanged;
            onSaveClick2 = onSaveClick;
            onDeleteClick2 = onDeleteClick;
            onClearClick2 = onClearClick;
            onBackClick2 = onBackClick;
            onRefreshClick2 = onRefreshClick;
            onInfoClick2 = onInfoClick;
            isEnabled2 = isEnabled;
        }
        // endRestartGroup returns null when there is no scope to restart, and then no restart
        // lambda is created.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved values plus the incoming $changed,
            // $changed1 and $default, not $dirty, so a re-run repeats the caller's flags. With
            // $default still set, a defaulted uiState is replaced by a new default again unless
            // the defaults group is skipped.
            endRestartGroup.updateScope(new PremiumSettingContentLambda(uiState2, onToggleChanged2, onNameChanged2, onTimeChanged2, onValueChanged2, onItemChanged2, onCountChanged2, onSaveClick2, onDeleteClick2, onClearClick2, onBackClick2, onRefreshClick2, onInfoClick2, isEnabled2, $changed, $changed1, $default));
        }
    }
}
