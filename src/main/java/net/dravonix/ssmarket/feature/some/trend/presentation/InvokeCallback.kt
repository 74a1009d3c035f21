/*
 * Hands the result unchanged to a callback typed for ApiResponse2.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation

import app.network.ApiResponse2
import app.network.EmptyResponse2

internal fun invokeCallback(result: EmptyResponse2, callback: (ApiResponse2) -> Unit) {
    callback.invoke(result)
}
