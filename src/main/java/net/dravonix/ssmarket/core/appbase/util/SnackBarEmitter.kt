/*
 * Shows each value from the common snackbar flow on a fragment, after cancelling the toast and
 * removing any zzim snackbar so the common snackbar replaces them.
 */
package net.dravonix.ssmarket.core.appbase.util

import androidx.fragment.app.Fragment

import net.dravonix.ssmarket.core.ui.snackbar.common.util.showCommonSnackBar
import net.dravonix.ssmarket.core.ui.snackbar.zzim.util.removeZzimSnackBar
import net.dravonix.ssmarket.core.utils.essential.toast.Toast

import app.network.FlowCollector

internal class SnackBarEmitter<T : Any>(private val fragment: Fragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        Toast.cancel()
        fragment.removeZzimSnackBar()
        fragment.showCommonSnackBar(value)
    }
}
