/*
 * Hands the message taken from the meta of each ApiResponse2 it is invoked with to the given
 * String? callback.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.userinfo

import app.network.ApiResponse2

internal class MetaResultCoroutine(private val onResult: (String?) -> Unit) : suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(response: ApiResponse2) {
        onResult(response.meta.message())
    }
}
