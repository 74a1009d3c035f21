/*
 * Receives the result of a token-fetch task. Only on success does it log the token and save it
 * through AppConfigHolder; a failed task is ignored.
 */
package net.dravonix.ssmarket.view.intro

import net.dravonix.ssmarket.core.utils.essential.common.Log

import x.AppConfigHolder
import x.CompletionListener
import x.CompletionTask

class FcmTokenListener internal constructor() : CompletionListener<String> {
    override fun onComplete(task: CompletionTask<String>) {
        if (!task.isSuccessful) return
        // The `!!` throws if a successful task carries a null result.
        val token = task.result!!
        Log.e("newToken", token)
        AppConfigHolder.saveFcmToken(token)
    }
}
