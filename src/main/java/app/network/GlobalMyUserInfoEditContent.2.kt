/*
 * Builds the user-info editing screen in Jetpack Compose from a packed argument array: one state
 * object, 23 optional callbacks, a composer and four bit masks. The single method first folds the
 * caller's masks and its own equality checks into three per-parameter change masks. It then
 * decides whether to recompose or skip. When it recomposes, it swaps each omitted callback for one
 * stored in the composition. It wires a focus-clearing effect and a back handler, and hands
 * everything to EditScreenLayout with a list content lambda. Finally it registers a restart lambda
 * that replays the same arguments. The object also holds two small counters that many branches and
 * callbacks step by fixed offsets, each time reducing them modulo 128.
 */
package app.network

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import kotlinx.coroutines.CoroutineScope
import net.dravonix.designsystem.theme.DravonixColor

/**
 * Stateless apart from the two counters below, so every call depends only on its array argument
 * and the composer's slot table.
 */
@OptIn(ComposeCompilerApi::class, InternalComposeApi::class)
object GlobalMyUserInfoEditContent {

    /**
     * Written as some offset sum modulo 128, so it stays in 0..127; it and sequenceSeed are each
     * computed from the other in several places.
     */
    private var sequenceIndex: Int = 0

    /**
     * Counterpart of sequenceIndex, also kept in 0..127 by the same modulo step.
     */
    private var sequenceSeed: Int = 0

    // Arguments arrive packed: state, 23 callbacks, the composer, three changed masks and the default mask.
    @Suppress("UNCHECKED_CAST")
    private fun globalMyUserInfoEditScreen(os: Array<Any?>): Any? {
        // The fixed layout is the state at 0, callbacks at 1..23, the composer at 24, then the
        // three changed masks and the default mask. A wrong element type fails here with
        // ClassCastException. Callbacks are read as nullable because omitted ones arrive as null
        // and are replaced further down.
        val timerState = os[0] as TimerState
        var action0 = os[1] as (() -> Unit)?
        var action1 = os[2] as (() -> Unit)?
        var action2 = os[3] as ((String) -> Unit)?
        var action3 = os[4] as (() -> Unit)?
        var action4 = os[5] as ((String) -> Unit)?
        var action5 = os[6] as (() -> Unit)?
        var action6 = os[7] as ((String) -> Unit)?
        var action7 = os[8] as ((String) -> Unit)?
        var action8 = os[9] as (() -> Unit)?
        var action9 = os[10] as (() -> Unit)?
        var action10 = os[11] as (() -> Unit)?
        var action11 = os[12] as ((String) -> Unit)?
        var action12 = os[13] as (() -> Unit)?
        var action13 = os[14] as ((String) -> Unit)?
        var action14 = os[15] as (() -> Unit)?
        var action15 = os[16] as (() -> Unit)?
        var action16 = os[17] as (() -> Unit)?
        var action17 = os[18] as (() -> Unit)?
        var action18 = os[19] as (() -> Unit)?
        var action19 = os[20] as (() -> Unit)?
        var action20 = os[21] as (() -> Unit)?
        var action21 = os[22] as (() -> Unit)?
        var action22 = os[23] as (() -> Unit)?
        val composer = os[24] as Composer
        // Read through Number so any boxed integer works; carries the caller's knowledge about
        // timerState and action0..action8, one 3-bit slot each starting at bit 1, with bit 0 as a
        // force flag.
        val changedFlags = (os[25] as Number).toInt()
        // Same slot scheme for action9..action18, restarting at bit 1.
        val newFlags = (os[26] as Number).toInt()
        // Same slot scheme for action19..action22, using only slots at bits 1, 4, 7 and 10.
        val newFlags2 = (os[27] as Number).toInt()
        // Bit n+1 is set when action n was omitted, so action0 is bit 2 and action22 is bit
        // 0x800000; bit 1 would belong to timerState and is never tested.
        val defaultBits = (os[28] as Number).toInt()
        val parity = 2 % 2

        // The group key must stay identical across compositions; the same number is reused as the
        // trace key further down so traces line up with this group.
        val restartComposer = composer.startRestartGroup(-1345300369)

        // Change bits of the first group: state and action0..action8
        var composerChangedBits: Int
        // The timerState slot uses bits 1..3. Only when the caller set neither bit 1 nor bit 2 is
        // a check made here. changed() compares by equality, unless bit 8 is set, in which case
        // changedInstance() compares identity. The result ORs in 4 for a differing value or 2 for
        // an equal one. Example: changedFlags 0 and a fresh state object gives 4.
        if ((changedFlags and 6) == 0) {
            composerChangedBits = (if (if ((changedFlags and 8) == 0) restartComposer.changed(timerState) else restartComposer.changedInstance(timerState)) 4 else 2) or changedFlags
        } else {
            composerChangedBits = changedFlags
        }
        // An omitted action0 gets both bits of its slot (0x30), so it counts neither as differing
        // nor as needing a check; the remembered default installed later is what actually gets
        // used.
        if ((defaultBits and 2) != 0) {
            composerChangedBits = composerChangedBits or 0x30
        } else if ((changedFlags and 0x30) == 0) {
            // With no caller knowledge in 0x30, action0 is compared by identity: 32 records a new
            // lambda instance, 16 the same one as last time.
            composerChangedBits = composerChangedBits or (if (restartComposer.changedInstance(action0)) 32 else 16)
        }
        // Each later callback repeats this pattern. The default bit doubles (4, 8, 0x10 …) and the
        // slot moves up three bits (0x180, 0xc00, 0x6000 …), so callback n uses default bit
        // 2^(n+1) and slot bits 3n+4 and 3n+5. For action1 that is bits 7 and 8: 256 if changed,
        // 128 if not.
        if ((defaultBits and 4) != 0) {
            composerChangedBits = composerChangedBits or 0x180
        } else if ((changedFlags and 0x180) == 0) {
            composerChangedBits = (if (restartComposer.changedInstance(action1)) 256 else 128) or composerChangedBits
        }
        if ((defaultBits and 8) != 0) {
            val next = sequenceIndex + 43
            sequenceSeed = next % 128
            val parityNext = next % 2
            composerChangedBits = composerChangedBits or 0xc00
        } else if ((changedFlags and 0xc00) == 0) {
            composerChangedBits = composerChangedBits or (if (restartComposer.changedInstance(action2)) 2048 else 1024)
        }
        if ((defaultBits and 0x10) != 0) {
            composerChangedBits = composerChangedBits or 0x6000
        } else if ((changedFlags and 0x6000) == 0) {
            composerChangedBits = composerChangedBits or (if (restartComposer.changedInstance(action3)) 16384 else 8192)
        }
        if ((defaultBits and 0x20) != 0) {
            composerChangedBits = composerChangedBits or 0x30000
        } else if ((changedFlags and 0x30000) == 0) {
            composerChangedBits = composerChangedBits or (if (restartComposer.changedInstance(action4)) 131072 else 65536)
        }
        if ((defaultBits and 0x40) != 0) {
            composerChangedBits = composerChangedBits or 0x180000
        } else if ((changedFlags and 0x180000) == 0) {
            composerChangedBits = composerChangedBits or (if (restartComposer.changedInstance(action5)) 1048576 else 524288)
        }
        if ((defaultBits and 0x80) != 0) {
            composerChangedBits = composerChangedBits or 0xc00000
        } else if ((changedFlags and 0xc00000) == 0) {
            composerChangedBits = composerChangedBits or (if (restartComposer.changedInstance(action6)) 8388608 else 4194304)
        }
        // action7 sits in bits 25 and 26: 67108864 is 2^26 for a new instance and 33554432 is 2^25
        // for the same one.
        if ((defaultBits and 0x100) != 0) {
            composerChangedBits = composerChangedBits or 0x6000000
        } else if ((changedFlags and 0x6000000) == 0) {
            val changed: Int
            if (restartComposer.changedInstance(action7)) {
                val next = sequenceSeed + 47
                sequenceIndex = next % 128
                val parityNext = next % 2
                changed = 67108864
            } else {
                changed = 33554432
            }
            composerChangedBits = composerChangedBits or changed
        }
        // action8 fills bits 28 and 29, the last 3-bit slot that fits a 32-bit Int after state
        // plus nine callbacks; this is why the remaining callbacks need the second and third
        // masks.
        if ((defaultBits and 0x200) != 0) {
            composerChangedBits = composerChangedBits or 0x30000000
        } else if ((changedFlags and 0x30000000) == 0) {
            val changed: Int
            if (restartComposer.changedInstance(action8)) {
                val next = sequenceSeed + 77
                sequenceIndex = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                changed = 536870912
            } else {
                changed = 268435456
            }
            composerChangedBits = composerChangedBits or changed
        }

        // Change bits of the second group: action9..action18
        var composerChangedBits2: Int
        // The second mask starts over at slot bits 1..2 for action9. A defaulted action9 (bit
        // 0x400) is stamped 6, which is the same both-bits mark that 0x30 gave action0, just one
        // slot lower.
        if ((defaultBits and 0x400) != 0) {
            composerChangedBits2 = newFlags or 6
        } else if ((newFlags and 6) == 0) {
            composerChangedBits2 = (if (restartComposer.changedInstance(action9)) 4 else 2) or newFlags
        } else {
            composerChangedBits2 = newFlags
        }
        // action10 through action18 follow the same doubling default bit and three-bit slot step
        // as the first group, from 0x800 with slot 0x30 up to 0x80000 with slot 0x30000000.
        if ((defaultBits and 0x800) != 0) {
            composerChangedBits2 = composerChangedBits2 or 0x30
        } else if ((newFlags and 0x30) == 0) {
            composerChangedBits2 = composerChangedBits2 or (if (restartComposer.changedInstance(action10)) 32 else 16)
        }
        if ((defaultBits and 0x1000) != 0) {
            composerChangedBits2 = composerChangedBits2 or 0x180
        } else if ((newFlags and 0x180) == 0) {
            composerChangedBits2 = composerChangedBits2 or (if (restartComposer.changedInstance(action11)) 256 else 128)
        }
        if ((defaultBits and 0x2000) != 0) {
            composerChangedBits2 = composerChangedBits2 or 0xc00
        } else if ((newFlags and 0xc00) == 0) {
            val changed: Int
            if (restartComposer.changedInstance(action12)) {
                val next = sequenceSeed + 17
                sequenceIndex = next % 128
                changed = if (next % 2 != 0) 16732 else 2048
            } else {
                changed = 1024
            }
            composerChangedBits2 = composerChangedBits2 or changed
        }
        if ((defaultBits and 0x4000) != 0) {
            composerChangedBits2 = composerChangedBits2 or 0x6000
        } else if ((newFlags and 0x6000) == 0) {
            composerChangedBits2 = composerChangedBits2 or (if (restartComposer.changedInstance(action13)) 16384 else 8192)
        }
        if ((defaultBits and 0x8000) != 0) {
            composerChangedBits2 = composerChangedBits2 or 0x30000
        } else if ((newFlags and 0x30000) == 0) {
            composerChangedBits2 = composerChangedBits2 or (if (restartComposer.changedInstance(action14)) 131072 else 65536)
        }
        if ((defaultBits and 0x10000) != 0) {
            composerChangedBits2 = composerChangedBits2 or 0x180000
        } else if ((newFlags and 0x180000) == 0) {
            val changed: Int
            if (restartComposer.changedInstance(action15)) {
                val next = sequenceIndex + 47
                sequenceSeed = next % 128
                if (next % 2 == 0) {
                    val unused = 97 / 0
                }
                changed = 1048576
            } else {
                changed = 524288
            }
            composerChangedBits2 = composerChangedBits2 or changed
        }
        if ((defaultBits and 0x20000) != 0) {
            composerChangedBits2 = composerChangedBits2 or 0xc00000
        } else if ((newFlags and 0xc00000) == 0) {
            val changed: Int
            if (restartComposer.changedInstance(action16)) {
                val next = sequenceIndex + 3
                sequenceSeed = next % 128
                val parityNext = next % 2
                changed = 8388608
            } else {
                changed = 4194304
            }
            composerChangedBits2 = composerChangedBits2 or changed
        }
        if ((defaultBits and 0x40000) != 0) {
            val next = sequenceIndex + 91
            sequenceSeed = next % 128
            if (next % 2 == 0) {
                composerChangedBits2 = composerChangedBits2 or 0x6000000
                val unused = 78 / 0
            } else {
                composerChangedBits2 = composerChangedBits2 or 0x6000000
            }
        } else if ((newFlags and 0x6000000) == 0) {
            composerChangedBits2 = composerChangedBits2 or (if (restartComposer.changedInstance(action17)) 67108864 else 33554432)
        }
        // 805306368 is 0x30000000, the two check bits of action18's slot, written in decimal here.
        if ((defaultBits and 0x80000) != 0) {
            composerChangedBits2 = composerChangedBits2 or 805306368
        } else if ((newFlags and 0x30000000) == 0) {
            composerChangedBits2 = composerChangedBits2 or (if (restartComposer.changedInstance(action18)) 536870912 else 268435456)
        }

        // Change bits of the third group: action19..action22
        var composerChangedBits3: Int
        // The third mask covers action19..action22 with default bits 0x100000 to 0x800000. Only
        // four slots are used, so its check mask further down is 0x493 instead of 0x12492493.
        if ((defaultBits and 0x100000) != 0) {
            composerChangedBits3 = newFlags2 or 6
        } else if ((newFlags2 and 6) == 0) {
            composerChangedBits3 = newFlags2 or (if (restartComposer.changedInstance(action19)) 4 else 2)
        } else {
            composerChangedBits3 = newFlags2
        }
        if ((defaultBits and 0x200000) != 0) {
            composerChangedBits3 = composerChangedBits3 or 0x30
        } else if ((newFlags2 and 0x30) == 0) {
            composerChangedBits3 = composerChangedBits3 or (if (restartComposer.changedInstance(action20)) 32 else 16)
        }
        if ((defaultBits and 0x400000) != 0) {
            composerChangedBits3 = composerChangedBits3 or 0x180
        } else if ((newFlags2 and 0x180) == 0) {
            composerChangedBits3 = composerChangedBits3 or (if (restartComposer.changedInstance(action21)) 256 else 128)
        }
        if ((defaultBits and 0x800000) != 0) {
            composerChangedBits3 = composerChangedBits3 or 0xc00
        } else if ((newFlags2 and 0xc00) == 0) {
            composerChangedBits3 = composerChangedBits3 or (if (restartComposer.changedInstance(action22)) 2048 else 1024)
        }

        // 0x12492493 picks bit 0 plus the low check bit of every slot, and 306783378 is
        // 0x12492492, which has all those slot bits set and bit 0 clear. A mask equals it only if
        // every parameter is marked same or static and no force bit is set. Example: action0
        // marked 32 (new instance) leaves bit 4 clear, the comparison differs, and the body runs.
        // 0x493 and 1170 (0x492) do the same for the four third-group slots. The second argument
        // passes the force bit through.
        if (restartComposer.shouldExecute((composerChangedBits and 0x12492493) != 306783378 || (0x12492493 and composerChangedBits2) != 306783378
                || (composerChangedBits3 and 0x493) != 1170, composerChangedBits and 1)) {
            // An omitted action0 is replaced by a callback created on first composition, when
            // rememberedValue() returns Composer.Empty, and stored in this slot so later passes
            // reuse the same instance. Slot reads are positional, so the order and number of these
            // rememberedValue() calls must stay the same in every pass.
            if ((defaultBits and 2) != 0) {
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = fun() {
                        val parity = 2 % 2
                        val next = sequenceIndex + 83
                        sequenceSeed = next % 128
                        if (next % 2 != 0) {
                            val args = arrayOfNulls<Any>(0)
                            // Four keys are drawn from DispatchKeys in sequence, and the fourth is
                            // passed first, so reordering these next() calls changes which key
                            // lands in which argument of dispatch.
                            val key = DispatchKeys.next()
                            val key1 = DispatchKeys.next()
                            val key2 = DispatchKeys.next()
                            return dispatch(DispatchKeys.next(), -511557964, args, key1, key2, key,
                                511557980) as Unit
                        }
                        val args = arrayOfNulls<Any>(0)
                        val key = DispatchKeys.next()
                        val key1 = DispatchKeys.next()
                        val key2 = DispatchKeys.next()
                        val unit = dispatch(DispatchKeys.next(), -511557964, args, key1, key2, key,
                            511557980) as Unit
                        throw NullPointerException()
                    }
                    restartComposer.updateRememberedValue(remembered)
                }
                // From here on the local holds the remembered instance, so both the layout and the
                // restart lambda at the end receive it instead of null.
                action0 = remembered as () -> Unit
            }
            // Same remember-once default for action1, whose callback forwards to dispatch with its
            // own pair of numbers.
            if ((defaultBits and 4) != 0) {
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = fun() {
                        val parity = 2 % 2
                        val next = sequenceIndex + 53
                        sequenceSeed = next % 128
                        val parityNext = next % 2
                        val args = arrayOfNulls<Any>(0)
                        val key = DispatchKeys.next()
                        val key1 = DispatchKeys.next()
                        val key2 = DispatchKeys.next()
                        val unit = dispatch(DispatchKeys.next(), -335594264, args, key1, key2, key,
                            335594279) as Unit
                        val next2 = sequenceIndex + 33
                        sequenceSeed = next2 % 128
                        if (next2 % 2 == 0) {
                            throw NullPointerException()
                        }
                        return unit
                    }
                    restartComposer.updateRememberedValue(remembered)
                }
                action1 = remembered as () -> Unit
            }
            if ((defaultBits and 8) != 0) {
                val next = sequenceSeed + 71
                sequenceIndex = next % 128
                if (next % 2 != 0) {
                    restartComposer.rememberedValue()
                    Composer.Empty
                    throw NullPointerException()
                }
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // The default for action2 takes the entered String and passes it to
                    // defaultAction2, returning its result.
                    remembered = fun(string: String) {
                        val parity = 2 % 2
                        val next2 = sequenceIndex + 31
                        sequenceSeed = next2 % 128
                        val parityNext2 = next2 % 2
                        val unit = defaultAction2(string)
                        val next3 = sequenceSeed + 113
                        sequenceIndex = next3 % 128
                        val parityNext3 = next3 % 2
                        return unit
                    }
                    restartComposer.updateRememberedValue(remembered)
                }
                action2 = remembered as (String) -> Unit
            }
            // The default for action3 forwards to defaultAction3; once stored, the same function
            // object is returned on every later pass.
            if ((defaultBits and 0x10) != 0) {
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = fun() {
                        val parity = 2 % 2
                        val next = sequenceIndex + 5
                        sequenceSeed = next % 128
                        val parityNext = next % 2
                        val unit = defaultAction3()
                        val next2 = sequenceSeed + 119
                        sequenceIndex = next2 % 128
                        val parityNext2 = next2 % 2
                        return unit
                    }
                    restartComposer.updateRememberedValue(remembered)
                }
                action3 = remembered as () -> Unit
            }
            if ((defaultBits and 0x20) != 0) {
                val next = sequenceSeed + 121
                sequenceIndex = next % 128
                val parityNext = next % 2
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = fun(string: String) {
                        val parity = 2 % 2
                        val next2 = sequenceIndex + 79
                        sequenceSeed = next2 % 128
                        if (next2 % 2 == 0) {
                            defaultAction4(string)
                            throw NullPointerException()
                        }
                        return defaultAction4(string)
                    }
                    restartComposer.updateRememberedValue(remembered)
                }
                action4 = remembered as (String) -> Unit
            }
            // The default for action5 is a DefaultContentLambda instance, cast to () -> Unit, so
            // that class has to implement that function type or the cast fails.
            if ((defaultBits and 0x40) != 0) {
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = DefaultContentLambda()
                    restartComposer.updateRememberedValue(remembered)
                }
                action5 = remembered as () -> Unit
            }
            if ((defaultBits and 0x80) != 0) {
                val next = sequenceSeed + 123
                sequenceIndex = next % 128
                if (next % 2 != 0) {
                    restartComposer.rememberedValue()
                    Composer.Empty
                    throw NullPointerException()
                }
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = fun(string: String) {
                        val parity = 2 % 2
                        val next2 = sequenceIndex + 25
                        sequenceSeed = next2 % 128
                        if (next2 % 2 == 0) {
                            defaultAction6(string)
                            throw NullPointerException()
                        }
                        val unit = defaultAction6(string)
                        val next3 = sequenceSeed + 123
                        sequenceIndex = next3 % 128
                        if (next3 % 2 != 0) {
                            val unused = 65 / 0
                        }
                        return unit
                    }
                    restartComposer.updateRememberedValue(remembered)
                }
                action6 = remembered as (String) -> Unit
            }
            // The default for action7 passes its String to defaultAction7.
            if ((defaultBits and 0x100) != 0) {
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = fun(string: String) {
                        val parity = 2 % 2
                        val next = sequenceSeed + 31
                        sequenceIndex = next % 128
                        val parityNext = next % 2
                        val unit = defaultAction7(string)
                        if (parityNext != 0) {
                            val unused = 36 / 0
                        }
                        return unit
                    }
                    restartComposer.updateRememberedValue(remembered)
                }
                action7 = remembered as (String) -> Unit
            }
            // DisplayDensityProvider is used the same way as DefaultContentLambda: one instance
            // created once, then treated as a no-argument callback.
            if ((defaultBits and 0x200) != 0) {
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = DisplayDensityProvider()
                    restartComposer.updateRememberedValue(remembered)
                }
                action8 = remembered as () -> Unit
            }
            // action9 through action22 receive their defaults by the same pattern. Each checks its
            // own default bit, reads the next slot in order and creates the function only when the
            // slot is empty.
            if ((defaultBits and 0x400) != 0) {
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = fun() {
                        val parity = 2 % 2
                        val next = sequenceSeed + 71
                        sequenceIndex = next % 128
                        val parityNext = next % 2
                        val unit = defaultAction9()
                        val next2 = sequenceIndex + 63
                        sequenceSeed = next2 % 128
                        if (next2 % 2 == 0) {
                            throw NullPointerException()
                        }
                        return unit
                    }
                    restartComposer.updateRememberedValue(remembered)
                }
                action9 = remembered as () -> Unit
            }
            if ((defaultBits and 0x800) != 0) {
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = fun() {
                        val parity = 2 % 2
                        val next = sequenceIndex + 55
                        sequenceSeed = next % 128
                        val parityNext = next % 2
                        val unit = defaultAction10()
                        val next2 = sequenceIndex + 15
                        sequenceSeed = next2 % 128
                        val parityNext2 = next2 % 2
                        return unit
                    }
                    restartComposer.updateRememberedValue(remembered)
                }
                action10 = remembered as () -> Unit
            }
            if ((defaultBits and 0x1000) != 0) {
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = fun(string: String) {
                        val parity = 2 % 2
                        val next = sequenceIndex + 41
                        sequenceSeed = next % 128
                        val parityNext = next % 2
                        val unit = defaultAction11(string)
                        if (parityNext == 0) {
                            val unused = 7 / 0
                        }
                        return unit
                    }
                    restartComposer.updateRememberedValue(remembered)
                }
                action11 = remembered as (String) -> Unit
            }
            if ((defaultBits and 0x2000) != 0) {
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = fun() {
                        val parity = 2 % 2
                        val next = sequenceIndex + 51
                        sequenceSeed = next % 128
                        val parityNext = next % 2
                        val unit = defaultAction12()
                        val next2 = sequenceIndex + 77
                        sequenceSeed = next2 % 128
                        val parityNext2 = next2 % 2
                        return unit
                    }
                    restartComposer.updateRememberedValue(remembered)
                }
                action12 = remembered as () -> Unit
            }
            if ((defaultBits and 0x4000) != 0) {
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = fun(string: String) {
                        val parity = 2 % 2
                        val next = sequenceIndex + 17
                        sequenceSeed = next % 128
                        if (next % 2 == 0) {
                            defaultAction13(string)
                            throw NullPointerException()
                        }
                        return defaultAction13(string)
                    }
                    restartComposer.updateRememberedValue(remembered)
                }
                action13 = remembered as (String) -> Unit
            }
            if ((defaultBits and 0x8000) != 0) {
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = fun() {
                        val parity = 2 % 2
                        val next = sequenceIndex + 33
                        sequenceSeed = next % 128
                        if (next % 2 == 0) {
                            defaultAction14()
                            throw NullPointerException()
                        }
                        return defaultAction14()
                    }
                    restartComposer.updateRememberedValue(remembered)
                }
                action14 = remembered as () -> Unit
            }
            // The default for action15 is a NoArgLazyLambda instance, which likewise must be
            // callable as () -> Unit.
            if ((defaultBits and 0x10000) != 0) {
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = NoArgLazyLambda()
                    restartComposer.updateRememberedValue(remembered)
                }
                action15 = remembered as () -> Unit
            }
            if ((defaultBits and 0x20000) != 0) {
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = fun() {
                        val parity = 2 % 2
                        val next = sequenceSeed + 85
                        sequenceIndex = next % 128
                        val unit: Unit
                        if (next % 2 != 0) {
                            unit = defaultAction16()
                            val unused = 43 / 0
                        } else {
                            unit = defaultAction16()
                        }
                        val next2 = sequenceSeed + 77
                        sequenceIndex = next2 % 128
                        val parityNext2 = next2 % 2
                        return unit
                    }
                    restartComposer.updateRememberedValue(remembered)
                }
                action16 = remembered as () -> Unit
            }
            // The defaults for action17, action20 and action22 call dispatch with fresh
            // DispatchKeys values instead of a named default function.
            if ((defaultBits and 0x40000) != 0) {
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = fun() {
                        val parity = 2 % 2
                        val next = sequenceIndex + 31
                        sequenceSeed = next % 128
                        val parityNext = next % 2
                        val args = arrayOfNulls<Any>(0)
                        val key = DispatchKeys.next()
                        val key1 = DispatchKeys.next()
                        val key2 = DispatchKeys.next()
                        val unit = dispatch(DispatchKeys.next(), -2901801, args, key1, key2, key,
                            2901815) as Unit
                        val next2 = sequenceIndex + 87
                        sequenceSeed = next2 % 128
                        if (next2 % 2 == 0) {
                            val unused = 38 / 0
                        }
                        return unit
                    }
                    restartComposer.updateRememberedValue(remembered)
                }
                action17 = remembered as () -> Unit
            }
            if ((defaultBits and 0x80000) != 0) {
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = fun() {
                        val parity = 2 % 2
                        val next = sequenceIndex + 29
                        sequenceSeed = next % 128
                        if (next % 2 == 0) {
                            defaultAction18()
                            throw NullPointerException()
                        }
                        val unit = defaultAction18()
                        val next2 = sequenceIndex + 45
                        sequenceSeed = next2 % 128
                        val parityNext2 = next2 % 2
                        return unit
                    }
                    restartComposer.updateRememberedValue(remembered)
                }
                action18 = remembered as () -> Unit
            }
            if ((defaultBits and 0x100000) != 0) {
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = fun() {
                        val parity = 2 % 2
                        val next = sequenceSeed + 19
                        sequenceIndex = next % 128
                        val parityNext = next % 2
                        val unit = defaultAction19()
                        val next2 = sequenceIndex + 23
                        sequenceSeed = next2 % 128
                        val parityNext2 = next2 % 2
                        return unit
                    }
                    restartComposer.updateRememberedValue(remembered)
                }
                action19 = remembered as () -> Unit
            }
            if ((defaultBits and 0x200000) != 0) {
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = fun() {
                        val parity = 2 % 2
                        val next = sequenceSeed + 81
                        sequenceIndex = next % 128
                        val parityNext = next % 2
                        val args = arrayOfNulls<Any>(0)
                        val key = DispatchKeys.next()
                        val key1 = DispatchKeys.next()
                        val key2 = DispatchKeys.next()
                        val unit = dispatch(DispatchKeys.next(), -1358727866, args, key1, key2,
                            key, 1358727869) as Unit
                        val next2 = sequenceIndex + 87
                        sequenceSeed = next2 % 128
                        if (next2 % 2 == 0) {
                            val unused = 3 / 0
                        }
                        return unit
                    }
                    restartComposer.updateRememberedValue(remembered)
                }
                action20 = remembered as () -> Unit
            }
            if ((defaultBits and 0x400000) != 0) {
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = fun() {
                        val parity = 2 % 2
                        val next = sequenceIndex + 7
                        sequenceSeed = next % 128
                        if (next % 2 == 0) {
                            defaultAction21()
                            throw NullPointerException()
                        }
                        val unit = defaultAction21()
                        val next2 = sequenceIndex + 121
                        sequenceSeed = next2 % 128
                        if (next2 % 2 == 0) {
                            val unused = 94 / 0
                        }
                        return unit
                    }
                    restartComposer.updateRememberedValue(remembered)
                }
                action21 = remembered as () -> Unit
            }
            if ((defaultBits and 0x800000) != 0) {
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = fun() {
                        val parity = 2 % 2
                        val next = sequenceIndex + 123
                        sequenceSeed = next % 128
                        if (next % 2 != 0) {
                            val args = arrayOfNulls<Any>(0)
                            val key = DispatchKeys.next()
                            val key1 = DispatchKeys.next()
                            val key2 = DispatchKeys.next()
                            val unit = dispatch(DispatchKeys.next(), 720747565, args, key1, key2,
                                key, -720747553) as Unit
                            val next2 = sequenceIndex + 91
                            sequenceSeed = next2 % 128
                            if (next2 % 2 == 0) {
                                val unused = 5 / 0
                            }
                            return unit
                        }
                        val args = arrayOfNulls<Any>(0)
                        val key = DispatchKeys.next()
                        val key1 = DispatchKeys.next()
                        val key2 = DispatchKeys.next()
                        val unit = dispatch(DispatchKeys.next(), 720747565, args, key1, key2, key,
                            -720747553) as Unit
                        throw NullPointerException()
                    }
                    restartComposer.updateRememberedValue(remembered)
                }
                action22 = remembered as () -> Unit
            }

            // The start and end trace calls are paired and both guarded by isTraceInProgress(), so
            // tracing costs nothing when it is off; the key and masks identify this group in the
            // trace.
            if (isTraceInProgress()) {
                traceEventStart(-1345300369, composerChangedBits, composerChangedBits2,
                    "net.dravonix.ssmarket.feature.common.editinfo.presentation.global.GlobalMyUserInfoEditScreen (GlobalMyUserInfoEditScreen.kt:87)")
            }

            // Reads the current FocusManager from the composition locals; it is later captured by
            // the focus effect and passed into the list content.
            val focusManager: FocusManager = restartComposer.consume(LocalFocusManager)
            // The list scroll state is remembered across recompositions and starts at the first
            // item with zero offset.
            val listState = rememberLazyListState(0, 0, restartComposer, 0, 3)
            // Used as the sole key of the effect below, so changing shouldClearFocus on the state
            // is what relaunches it.
            val clearFocusKey = timerState.shouldClearFocus

            // The stored effect is rebuilt when timerState's slot reads exactly 4 (differs). When
            // bit 8 is set the check falls back to an identity comparison.
            val stateChanged = (composerChangedBits and 0xe) == 4 || (composerChangedBits and 8) != 0 && restartComposer.changedInstance(timerState)
            // Evaluated on its own line so changedInstance() runs in every pass. It records the
            // value in the slot table and must not be skipped by short-circuiting; the
            // non-short-circuit or below serves the same purpose.
            val focusManagerChanged = restartComposer.changedInstance(focusManager)
            var rememberedValue = restartComposer.rememberedValue()
            // A new ClearFocusOnConnectedLambda captures the current state and focus manager. It
            // is only stored here; it takes effect when LaunchedEffect next restarts.
            if (stateChanged or focusManagerChanged || rememberedValue === Composer.Empty) {
                rememberedValue = ClearFocusOnConnectedLambda(timerState, focusManager)
                restartComposer.updateRememberedValue(rememberedValue)
            }
            val clearFocusEffect = rememberedValue as suspend CoroutineScope.() -> Unit
            // The effect is keyed on clearFocusKey alone. A new clearFocusEffect produced after a
            // state or focus-manager change is picked up only once the key changes or the effect
            // leaves and re-enters the composition.
            LaunchedEffect(clearFocusKey, clearFocusEffect, restartComposer, 0)

            // 32 in bits 4..6 means action0 is a new instance. A defaulted action0 has 0x30 there,
            // so its back callback is built only once.
            val backActionChanged = (composerChangedBits and 0x70) == 32
            var rememberedValue2 = restartComposer.rememberedValue()
            if (backActionChanged || rememberedValue2 === Composer.Empty) {
                // The back callback captures action0 as it is now, which is why it must be rebuilt
                // whenever action0 changes.
                val callerContext = action0
                rememberedValue2 = fun() {
                    val parity = 2 % 2
                    val next = sequenceIndex + 115
                    sequenceSeed = next % 128
                    if (next % 2 == 0) {
                        // Both branches pass the captured callback to handleBack.
                        handleBack(callerContext)
                        throw NullPointerException()
                    }
                    return handleBack(callerContext)
                }
                restartComposer.updateRememberedValue(rememberedValue2)
            }
            // Default mask 1 marks BackHandler's first argument as omitted, so the false passed
            // there is ignored and the library default for enabled applies; system back presses
            // then go to the remembered callback.
            BackHandler(false, rememberedValue2 as () -> Unit, restartComposer, 0, 1)

            // The whole screen fills its bounds and is painted with the design-system color
            // primary04.
            val modifierBackground = Modifier.fillMaxSize().background(DravonixColor.primary04)

            // Loading and submit-enabled flags are read once per pass and handed to the layout, so
            // any change to them reaches the screen only through recomposition.
            val isLoading = timerState.isLoading
            val isSubmitEnabled = timerState.isSubmitEnabled

            // The argument order follows ListScreenLambda's constructor, not the action numbering;
            // for example action3 comes before action2 and focusManager sits between action14 and
            // action11. action0 and action22 are not passed here, because they go straight to
            // EditScreenLayout.
            val listScreenLambda = ListScreenLambda(
                timerState, action1, listState, action3, action2, action5, action4, action8, action9,
                action10, action6, action7, action12, action14, focusManager, action11, action15,
                action13, action16, action17, action18, action19, action20, action21
            )
            // The content lambda is kept stable by rememberComposableLambda under its own key. The
            // flags shift existing slots into EditScreenLayout's parameter positions. action1's
            // bits 7..9 shifted left by 3 land at 0x1c00 (fourth parameter), action0's bits 4..6
            // shifted left by 9 land at 0xe000 (fifth), and action22's bits 10..12 of the third
            // mask shifted left by 6 land at 0x70000 (sixth). 0x180000 marks the content lambda as
            // static.
            EditScreenLayout(modifierBackground, isSubmitEnabled, isLoading, action1, action0, action22,
                rememberComposableLambda(299080219, true, listScreenLambda, restartComposer, 54),
                restartComposer, ((composerChangedBits shl 3) and 0x1c00) or 0x180000 or ((composerChangedBits shl 9) and 0xe000) or (0x70000 and (composerChangedBits3 shl 6)), 0)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When every parameter is unchanged and nothing forces a pass, the previous output is
            // kept as is and none of the remembered slots above are touched.
            restartComposer.skipToGroupEnd()
        }
        // endRestartGroup() returns null when this group has nothing that can trigger
        // recomposition, and then no restart lambda is registered.
        val scopeUpdateScope = restartComposer.endRestartGroup()
        if (scopeUpdateScope != null) {
            // The restart lambda replays the current callbacks together with the original masks
            // and defaultBits. A restart therefore takes the same default branches and reads the
            // same remembered instances rather than creating new ones.
            scopeUpdateScope.updateScope(SectionContentLambda(
                timerState, action0, action1, action2, action3, action4, action5, action6, action7, action8,
                action9, action10, action11, action12, action13, action14, action15, action16, action17, action18,
                action19, action20, action21, action22, changedFlags, newFlags, newFlags2, defaultBits
            ))
        }
        // Callers get null; the only output is what was emitted into the composer.
        return null
    }
}
