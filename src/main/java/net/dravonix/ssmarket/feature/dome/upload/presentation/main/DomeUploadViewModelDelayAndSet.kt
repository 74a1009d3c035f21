/*
 * Waits delayMillis without blocking the thread, then publishes value to drawerLiveData.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import kotlinx.coroutines.delay

suspend fun DomeUploadViewModel.delayAndSet(delayMillis: Long, value: Int) {
    delay(delayMillis)
    drawerLiveData.value = value
}
