/*
 * Draws the detail cut home screen as a SwipeRefresh that fills the screen on the primary04
 * background, driven by isRefresh and onRefresh, with its content lambda built from the filter and
 * the other callbacks. DetailCutHome first folds the caller's changed bits and defaultMask into
 * dirty and dirty1, then lets the composer decide whether the body must run. When it runs, omitted
 * arguments get defaults inside a defaults group, the screen is emitted, and the restart scope
 * receives the final arguments so the runtime can call it again.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor

/**
 * changed holds a force bit at bit 0, then three bits per parameter: the first ten parameters fill
 * bits 1-30, and onAlertDeleteConfirm takes bits 1-3 of changed1. Bit n of defaultMask, counting
 * from 0, marks parameter n as omitted.
 */
fun DetailCutHome(
    isRefresh: Boolean,
    filter: EnrollmentFilter,
    onRefresh: () -> Unit,
    onFilterClick: () -> Unit,
    onChangeTabClick: (Int) -> Unit,
    onLoadMoreClick: () -> Unit,
    onSearchClick: (Long, String) -> Unit,
    onItemClick: (Long) -> Unit,
    onDetailClick: (EnrollmentRecord) -> Unit,
    onErrorBtnClick: () -> Unit,
    onAlertDeleteConfirm: (Long) -> Unit, composer: Composer, changed: Int, changed1: Int, defaultMask: Int,
) {
    // The parameters are copied into vars because the defaults block may replace any of them
    // before use.
    var isRefresh = isRefresh
    var filter = filter
    var onRefresh = onRefresh
    var onFilterClick = onFilterClick
    var onChangeTabClick = onChangeTabClick
    var onLoadMoreClick = onLoadMoreClick
    var onSearchClick = onSearchClick
    var onItemClick = onItemClick
    var onDetailClick = onDetailClick
    var onErrorBtnClick = onErrorBtnClick
    var onAlertDeleteConfirm = onAlertDeleteConfirm
    // The key opens a restart group, and the same number tags the trace event below.
    val currentComposer = composer.startRestartGroup(-1688409993)
    var dirty = changed
    // An omitted isRefresh gets 6 in its slot, the static state, so it is never compared;
    // otherwise the composer compares it only when the caller left the slot at 0.
    if (defaultMask and 1 != 0) {
        dirty = dirty or 6
    } else if (changed and 6 == 0) {
        dirty = dirty or if (currentComposer.changed(isRefresh)) 4 else 2
    }
    if (changed and 48 == 0) {
        // filter is compared by equality, not identity; when omitted, 16 marks it unchanged until
        // the defaults block clears the slot.
        dirty = dirty or (if (defaultMask and 2 == 0 && currentComposer.changed(filter)) 32 else 16)
    }
    if (defaultMask and 4 != 0) {
        dirty = dirty or 384
    } else if (changed and 384 == 0) {
        // Lambdas are compared by instance. For onRefresh in bits 7-9, a new instance sets 256,
        // the same one sets 128, and an omitted one sets 384.
        dirty = dirty or if (currentComposer.changedInstance(onRefresh as Any)) 256 else 128
    }
    if (defaultMask and 8 != 0) {
        dirty = dirty or 3072
    } else if (changed and 3072 == 0) {
        dirty = dirty or if (currentComposer.changedInstance(onFilterClick as Any)) 2048 else 1024
    }
    if (defaultMask and 16 != 0) {
        dirty = dirty or 24576
    } else if (changed and 24576 == 0) {
        dirty = dirty or if (currentComposer.changedInstance(onChangeTabClick as Any)) 16384 else 8192
    }
    if (defaultMask and 32 != 0) {
        dirty = dirty or 196608
    } else if (changed and 196608 == 0) {
        dirty = dirty or if (currentComposer.changedInstance(onLoadMoreClick as Any)) 131072 else 65536
    }
    if (defaultMask and 64 != 0) {
        dirty = dirty or 1572864
    } else if (changed and 1572864 == 0) {
        dirty = dirty or if (currentComposer.changedInstance(onSearchClick as Any)) 1048576 else 524288
    }
    if (defaultMask and 128 != 0) {
        dirty = dirty or 12582912
    } else if (changed and 12582912 == 0) {
        dirty = dirty or if (currentComposer.changedInstance(onItemClick as Any)) 8388608 else 4194304
    }
    if (defaultMask and 256 != 0) {
        dirty = dirty or 100663296
    } else if (changed and 100663296 == 0) {
        dirty = dirty or if (currentComposer.changedInstance(onDetailClick as Any)) 67108864 else 33554432
    }
    if (defaultMask and 512 != 0) {
        dirty = dirty or 805306368
    } else if (changed and 805306368 == 0) {
        dirty = dirty or if (currentComposer.changedInstance(onErrorBtnClick as Any)) 536870912 else 268435456
    }
    var dirty1: Int = changed1
    if (defaultMask and 1024 != 0) {
        dirty1 = dirty1 or 6
    } else if (changed1 and 6 == 0) {
        dirty1 = dirty1 or if (currentComposer.changedInstance(onAlertDeleteConfirm as Any)) 4 else 2
    }
    // 306783378 sets the low bit of each of the ten slots and leaves bit 0 clear. The body runs if
    // any slot lacks that low bit, meaning its value differed, or if the force bit is set; dirty1
    // and 3 != 2 applies a like test to dirty1.
    if (currentComposer.shouldExecute(dirty and 306783379 != 306783378 || dirty1 and 3 != 2, dirty and 1)) {
        currentComposer.startDefaults()
        // Defaults are computed when changed has no force bit or the composer reports them
        // invalid; otherwise the stored defaults group is skipped below.
        if (changed and 1 == 0 || currentComposer.defaultsInvalid) {
            if (defaultMask and 1 != 0) {
                isRefresh = false
            }
            if (defaultMask and 2 != 0) {
                // 112 covers bits 4-6, so the new filter's slot reads as unknown to later checks
                // rather than unchanged.
                dirty = dirty and 112.inv()
                filter = EnrollmentFilter()
            }
            if (defaultMask and 4 != 0) {
                // The first composition finds Composer.Empty and stores a no-op lambda; later
                // passes get that same instance back, so instance checks downstream see no change.
                // Remembered slots are read by position, so these blocks must keep their order.
                val remembered = currentComposer.rememberedValue()
                if (remembered == Composer.Empty) {
                    onRefresh = {}.also {
                        currentComposer.updateRememberedValue(it)
                    }
                } else {
                    onRefresh = remembered as () -> Unit
                }
            }
            if (defaultMask and 8 != 0) {
                val remembered = currentComposer.rememberedValue()
                if (remembered == Composer.Empty) {
                    onFilterClick = {}.also {
                        currentComposer.updateRememberedValue(it)
                    }
                } else {
                    onFilterClick = remembered as () -> Unit
                }
            }
            if (defaultMask and 16 != 0) {
                val remembered = currentComposer.rememberedValue()
                if (remembered == Composer.Empty) {
                    onChangeTabClick = { _: Int -> }.also {
                        currentComposer.updateRememberedValue(it)
                    }
                } else {
                    onChangeTabClick = remembered as (Int) -> Unit
                }
            }
            if (defaultMask and 32 != 0) {
                val remembered = currentComposer.rememberedValue()
                if (remembered == Composer.Empty) {
                    onLoadMoreClick = {}.also {
                        currentComposer.updateRememberedValue(it)
                    }
                } else {
                    onLoadMoreClick = remembered as () -> Unit
                }
            }
            if (defaultMask and 64 != 0) {
                val remembered = currentComposer.rememberedValue()
                if (remembered == Composer.Empty) {
                    onSearchClick = { _: Long, _: String -> }.also {
                        currentComposer.updateRememberedValue(it)
                    }
                } else {
                    onSearchClick = remembered as (Long, String) -> Unit
                }
            }
            if (defaultMask and 128 != 0) {
                val remembered = currentComposer.rememberedValue()
                if (remembered == Composer.Empty) {
                    onItemClick = { _: Long -> }.also {
                        currentComposer.updateRememberedValue(it)
                    }
                } else {
                    onItemClick = remembered as (Long) -> Unit
                }
            }
            if (defaultMask and 256 != 0) {
                val remembered = currentComposer.rememberedValue()
                if (remembered == Composer.Empty) {
                    onDetailClick = { _: EnrollmentRecord -> }.also {
                        currentComposer.updateRememberedValue(it)
                    }
                } else {
                    onDetailClick = remembered as (EnrollmentRecord) -> Unit
                }
            }
            if (defaultMask and 512 != 0) {
                val remembered = currentComposer.rememberedValue()
                if (remembered == Composer.Empty) {
                    onErrorBtnClick = {}.also {
                        currentComposer.updateRememberedValue(it)
                    }
                } else {
                    onErrorBtnClick = remembered as () -> Unit
                }
            }
            if (defaultMask and 1024 != 0) {
                val remembered = currentComposer.rememberedValue()
                if (remembered == Composer.Empty) {
                    onAlertDeleteConfirm = { _: Long -> }.also {
                        currentComposer.updateRememberedValue(it)
                    }
                } else {
                    onAlertDeleteConfirm = remembered as (Long) -> Unit
                }
            }
        } else {
            // Skipping the defaults group keeps the values stored at the last full pass; only the
            // filter slot is cleared again so it matches that pass.
            currentComposer.skipToGroupEnd()
            if (defaultMask and 2 != 0) {
                dirty = dirty and 112.inv()
            }
        }
        currentComposer.endDefaults()
        if (isTraceInProgress()) {
            traceEventStart(-1688409993, dirty, dirty1, "net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeScreen (DomeDetailCutHomeScreen.kt:69)")
        }
        // dirty and 14 passes isRefresh's slot through unchanged, shl 3 and 7168 moves onRefresh's
        // slot from bits 7-9 to 10-12, and 24576 writes 6, the static state, into bits 13-14 for
        // the content lambda. Example: isRefresh different (4) and onRefresh same (128) give 4 or
        // 1024 or 24576 = 25604.
        SwipeRefresh(isRefresh, Modifier.fillMaxSize().background(DravonixColor.primary04), false, onRefresh, rememberComposableLambda(1503740233, true, DetailCutHomeScreen(filter, onFilterClick, onRefresh, onChangeTabClick, onErrorBtnClick, onSearchClick, onItemClick, onDetailClick, onAlertDeleteConfirm, onLoadMoreClick), currentComposer, 54) as (Composer, Int) -> Unit, currentComposer, (dirty shl 3 and 7168) or (dirty and 14) or 24576, 4)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        currentComposer.skipToGroupEnd()
    }
    // Re-invokes this composable with the same arguments on recomposition.
    val endRestartGroup = currentComposer.endRestartGroup()
    if (endRestartGroup != null) {
        // The scope receives the arguments after defaults were applied, along with the caller's
        // original changed, changed1 and defaultMask rather than the computed dirty bits.
        endRestartGroup.updateScope(LargeContentLambda(isRefresh, filter, onRefresh, onFilterClick, onChangeTabClick, onLoadMoreClick, onSearchClick, onItemClick, onDetailClick, onErrorBtnClick, onAlertDeleteConfirm, changed, changed1, defaultMask))
    }
}
