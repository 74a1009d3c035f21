/*
 * Composable body for the marketing agreement screen. It builds a dirty mask from the caller's
 * change flags and composer comparisons, then runs or skips the body. It fills defaults for
 * omitted arguments and remembers default callbacks so they persist. It then remembers an int
 * counter and wraps the counter, the enabled flag from state and four callbacks in a remembered
 * content lambda, which it passes to SwipeRefresh with isRefreshing. The restart group opened on
 * entry is closed on exit, and a scope returned by the runtime gets a lambda that re-invokes this
 * function.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.SwipeRefreshKt;

public final class MarketingAgreeScreen {
    public static final void Screen(OnTransactFlag state,
                                    boolean isRefreshing, Function0<Unit> first, Function0<Unit> second, Function0<Unit> third, Function0<Unit> fifth, Composer composer, int changed, int defaults) {

        Composer comp = composer.startRestartGroup(1281774056);

        int dirtyA;
        // Each parameter owns a 3-bit slot in changed and dirtyA, with slot i starting at bit
        // 3i+1; within a slot, 2 means unchanged and 4 means changed. Bits the caller already set
        // are kept, otherwise the composer compares the new value.
        if ((changed & 6) == 0) {
            boolean c0 = (defaults & 1) == 0 && comp.changed(state);
            dirtyA = changed | (c0 ? 4 : 2);
        } else {
            dirtyA = changed;
        }

        int normRef = defaults & 2;
        // Bit i of defaults means argument i was omitted; an omitted argument gets both bits of
        // its slot (48 here), so it counts as unchanged.
        if (normRef != 0) {
            dirtyA |= 48;
        } else if ((changed & 48) == 0) {
            boolean c1 = comp.changed(isRefreshing);
            dirtyA |= c1 ? 32 : 16;
        }

        int p1Def = defaults & 4;
        if (p1Def != 0) {
            dirtyA |= 384;
        } else if ((changed & 384) == 0) {
            boolean c2 = comp.changedInstance(first);
            dirtyA |= c2 ? 256 : 128;
        }

        int p2Def = defaults & 8;
        if (p2Def != 0) {
            dirtyA |= 3072;
        } else if ((changed & 3072) == 0) {
            boolean c3 = comp.changedInstance(second);
            dirtyA |= c3 ? 2048 : 1024;
        }

        int p3Def = defaults & 16;
        if (p3Def != 0) {
            dirtyA |= 24576;
        } else if ((changed & 24576) == 0) {
            boolean c4 = comp.changedInstance(third);
            dirtyA |= c4 ? 16384 : 8192;
        }

        int p4Def = defaults & 32;
        if (p4Def != 0) {
            dirtyA |= 196608;
        } else if ((changed & 196608) == 0) {
            boolean c5 = comp.changedInstance(fifth);
            dirtyA |= c5 ? 131072 : 65536;
        }

        // 74898 is the unchanged bit of all six slots; the body runs unless every slot has that
        // bit and bit 0 is clear. Example: if only isRefreshing changed, its slot holds 32 instead
        // of 16, the masked value is 74882 and the body runs.
        boolean needPossiblyDefault = (dirtyA & 74899) != 74898;
        int handledDefault = dirtyA & 1;
        boolean need = comp.shouldExecute(needPossiblyDefault, handledDefault);

        if (need) {
            comp.startDefaults();
            // Bit 0 of changed set while defaults are still valid means the defaults block is
            // skipped and the previous composition's values are reused.
            boolean doDefaults = (changed & 1) == 0 || comp.getDefaultsInvalid();
            if (!doDefaults) {
                comp.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    // When state was defaulted, -15 clears bits 1 to 3, dropping state's change
                    // bits from dirtyA.
                    dirtyA &= -15;
                }
            } else {
                if ((defaults & 1) != 0) {
                    state = new OnTransactFlag(false);
                    dirtyA &= -15;
                }

                if (normRef != 0) {
                    isRefreshing = false;
                }

                if (p1Def != 0) {
                    // Default callbacks are remembered once, so the same instance is reused and
                    // compares equal on later recompositions; remembered slots are read by
                    // position, so these reads must keep their order.
                    Object next = comp.rememberedValue();
                    if (next == Composer.Companion.getEmpty()) {
                        first = new EmptyCallbackTwo();
                        comp.updateRememberedValue((Object) first);
                    } else {
                        first = (Function0<Unit>) next;
                    }
                }

                if (p2Def != 0) {
                    Object next = comp.rememberedValue();
                    if (next == Composer.Companion.getEmpty()) {
                        second = new EmptyCallbackThree();
                        comp.updateRememberedValue((Object) second);
                    } else {
                        second = (Function0<Unit>) next;
                    }
                }

                if (p3Def != 0) {
                    Object next = comp.rememberedValue();
                    if (next == Composer.Companion.getEmpty()) {
                        third = new EmptyCallbackOne();
                        comp.updateRememberedValue((Object) third);
                    } else {
                        third = (Function0<Unit>) next;
                    }
                }

                if (p4Def != 0) {
                    Object next = comp.rememberedValue();
                    if (next == Composer.Companion.getEmpty()) {
                        fifth = new EmptyCallbackNine();
                        comp.updateRememberedValue((Object) fifth);
                    } else {
                        fifth = (Function0<Unit>) next;
                    }
                }
            }

            comp.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1281774056, dirtyA, -1, "net.dravonix.ssmarket.feature.common.marketing.presentation.MarketingAgreeScreen (MarketingAgreeScreen.kt:39)");
            }

            // The counter starts at 0 on first composition and keeps its value across
            // recompositions; it is shared with the content lambda.
            Object cur = comp.rememberedValue();
            if (cur == Composer.Companion.getEmpty()) {
                cur = SnapshotIntStateKt.mutableIntStateOf(0);
                comp.updateRememberedValue(cur);
            }

            MutableIntState checkedCounter = (MutableIntState) cur;
            boolean enabled = state.enabled;

            // The content lambda receives the callbacks in the order first, fifth, third, second,
            // which differs from this function's parameter order.
            Function2 contentLambda =
                    ComposableLambdaKt.rememberComposableLambda(-1100105414, true, new MarketingAgreeContent(checkedCounter, enabled, first, fifth, third, second), comp, 54);

            Modifier mod = (Modifier) Modifier.Companion;
            // Shifting right by 3 moves the isRefreshing slot into SwipeRefresh's first slot: a
            // changed isRefreshing gives 32, 32>>3 is 4, and 4&14 keeps the changed mark.
            int compDirty = ((dirtyA >> 3) & 14) | 25008;
            SwipeRefreshKt.SwipeRefresh(isRefreshing, mod, false, null, contentLambda, comp, compDirty, 8);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            comp.skipToGroupEnd();
        }

        // A non-null scope means recomposition can restart here; the registered lambda re-enters
        // with the resolved arguments and the original changed and defaults masks.
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsScreenLambda(state, isRefreshing, first, second, third, fifth, changed, defaults));
        }
    }
}
