/*
 * Handles the result of a string-valued task: on success it logs the new token and registers it
 * with FeatureFlags.
 */
package net.dravonix.ssmarket.feature.main.intro.presentation

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import app.FeatureFlags
import app.network.Logger

class FcmTokenListener internal constructor() : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        // A failed task is dropped with no log and no registration.
        if (!task.isSuccessful) {
            return
        }
        // The !! throws if a successful task returned null.
        val newToken = task.result!!
        Logger.log("newToken", newToken)
        FeatureFlags.register(newToken)
    }
}
