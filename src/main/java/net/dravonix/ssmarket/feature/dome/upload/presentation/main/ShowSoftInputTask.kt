/*
 * Suspend task that raises the soft keyboard for the auto-input dialog's etInput field through
 * SoftInputUtils. It reads binding.etInput only when it runs, so the binding must already be
 * inflated by the time the coroutine starts.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import kotlinx.coroutines.CoroutineScope

import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils
import net.dravonix.ssmarket.feature.dome.upload.databinding.DialogDomeAutoInputBinding

internal class ShowSoftInputTask(
    private val binding: DialogDomeAutoInputBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        SoftInputUtils.showSoftInput(binding.etInput)
    }
}
