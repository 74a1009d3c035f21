package app.network

/**
 * What the application offers its screens for the network: cancel every request in flight, or
 * let held requests go on (SSMApp implements it).
 */
interface AppNetworkListener {
    fun cancelNetworkRequests()

    fun refreshNetwork()
}
