/*
 * Clears the app's external private folder named "ssm_temp" when run as a suspending block. The
 * scope argument is not used.
 */
package net.dravonix.ssmarket.view.intro

import android.content.Context

import net.dravonix.ssmarket.core.utils.essential.common.SSMFileUtil

import x.AppContextProvider
import x.CoroutineScope

internal class ClearTempFolderCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SSMFileUtil.clearExPrivateFolder(AppContextProvider.getContext() as Context, "ssm_temp")
    }
}
