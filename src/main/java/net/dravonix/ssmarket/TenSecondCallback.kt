/*
 * Answers each tenSecondPassed callback by writing one log line under SSMApp's tag, and does
 * nothing else.
 */
package net.dravonix.ssmarket

import app.network.CallbackService
import app.logturn

class TenSecondCallback internal constructor() : CallbackService.Stub() {
    override fun tenSecondPassed() {
        logturn(SSMApp.logTag(), "tenSecondPassed callback called")
    }
}
