/*
 * Suspending function object that returns a copy of the connection params with
 * shouldConnectEndpoint set to the Boolean argument.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.opennoticerequest

import app.network.ConnectionParams

internal class FilterUpdateLambda : suspend (ConnectionParams, Boolean) -> ConnectionParams {
    override suspend operator fun invoke(connection: ConnectionParams, newValue: Boolean): ConnectionParams {
        return connection.copy(shouldConnectEndpoint = newValue)
    }
}
