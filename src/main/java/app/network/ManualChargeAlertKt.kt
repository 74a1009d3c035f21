/*
 * Composes a single-button alert showing message only while visible is true, and passes onConfirm
 * to both of its callback slots.
 */
@file:JvmName("ManualChargeAlertKt")

package app.network

import androidx.compose.runtime.Composable

import net.dravonix.designsystem.component.AlertSingleButton

@Composable
fun ManualChargeValidationAlert(visible: Boolean, message: String, onConfirm: () -> Unit = {}) {
    if (visible) {
        AlertSingleButton(message, "확인", onConfirm, onConfirm)
    }
}
