/*
 * Shows an alert for setting up recent-order alarms, with a title, two buttons and a checkbox
 * body. Show checks each of its nine parameters against the composer and packs the results into
 * dirty, using three bits per parameter. It skips all work when every parameter is reported
 * unchanged. Otherwise it builds a remembered content lambda from checked, message and
 * onCheckedChange and calls Alert, passing the flags re-based to Alert's parameter order. A
 * restart scope then holds RecentOrderAlarmSettingGuideContent so the composer can call this
 * function again with the same arguments.
 */
package app.network

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import net.dravonix.designsystem.component.Alert

object RecentOrderAlarmGuideAlert {
    @JvmStatic
    fun Show(
        title: String,
        message: String,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        positiveText: String,
        negativeText: String,
        onPositive: () -> Unit,
        onNegative: () -> Unit,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val composer2 = composer.startRestartGroup(-1159896150)
        // For each parameter whose caller flags are 0 (unknown), the value is checked against the
        // composer. A change sets the higher flag, otherwise the lower one. For example, a changed
        // title gives 4 and an unchanged one gives 2. Flags already given by the caller are kept
        // as they are.
        var dirty =
            if ((changed and 6) == 0) {
                (if (composer2.changed(title)) 4 else 2) or changed
            } else {
                changed
            }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer2.changed(message)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer2.changed(checked)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // The lambda parameters use changedInstance, which compares by reference, while the
            // strings and the Boolean use changed.
            dirty = dirty or (if (composer2.changedInstance(onCheckedChange)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer2.changed(positiveText)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer2.changed(negativeText)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer2.changedInstance(onPositive)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer2.changedInstance(onNegative)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer2.changedInstance(onDismiss)) 67108864 else 33554432)
        }
        // 38347922 is the sum of every "unchanged" flag,
        // 2+16+128+1024+8192+65536+524288+4194304+33554432. So the body is skipped only when all
        // nine parameters are unchanged, bit 0 is clear and the composer allows skipping.
        if (composer2.shouldExecute((dirty and 0x2492493) != 38347922, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1159896150, dirty, -1, "net.dravonix.ssmarket.feature.some.recentorder.presentation.container.component.RecentOrderAlarmSettingGuideAlertCompose (RecentOrderAlarmSettingGuideAlertCompose.kt:23)")
            }
            // The checkbox body is wrapped once as a remembered composable lambda. It gets
            // checked, message and onCheckedChange and becomes Alert's content argument.
            val content = rememberComposableLambda(-1767850541, true, AlarmSettingCheckboxContent(checked, message, onCheckedChange), composer2, 54)
            // Flags of positiveText and the following parameters, moved to Alert's parameter positions
            val shifted = dirty shr 9
            // Title flags stay in 0xe. The others move down 9 bits to Alert's slots: positiveText
            // 0xe000 becomes 0x70, negativeText 0x70000 becomes 0x380, onPositive 0x380000 becomes
            // 0x1c00, onNegative 0x1c00000 becomes 0xe000, and onDismiss 0xe000000 becomes
            // 0x70000.
            Alert(title, positiveText, negativeText, onPositive, onNegative, onDismiss, null, null, content, composer2, (dirty and 0xe) or 0x6000000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or (0xe000 and shifted) or (shifted and 0x70000), 192)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer2.skipToGroupEnd()
        }
        // endRestartGroup returns a scope only when the body read state that can invalidate it.
        // The stored lambda then calls Show again with the caller's original changed, not the
        // computed dirty.
        val scope = composer2.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RecentOrderAlarmSettingGuideContent(title, message, checked, onCheckedChange, positiveText, negativeText, onPositive, onNegative, onDismiss, changed))
        }
    }
}
