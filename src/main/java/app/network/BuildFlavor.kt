package app.network

import app.SessionInfo

/**
 * The build's and the signed-in member's settings the version screen shows
 * (AppVersionInfoActivity): only the members it reads.
 */
object BuildFlavor {
    /** Screen names are sent to the analytics log (CoreBaseActivity.sendScreenLog sends each one). */
    val isEnableScreenTracking: Boolean = true

    /** The seller's app: the home tab is the wholesale market's. */
    val isShownTabHome: Boolean get() = MarketType.isDome()

    /** The signed-in member's country code ("KR", "CN" ...). */
    val country: String get() = SessionInfo.deviceName()

    /** This build has no AGB mode. */
    val isAgbMode: Boolean = false

    /** The signed-in member's role; empty when no one is signed in. */
    val userRole: String get() = SessionInfo.serviceId()

    /** This build has no product flavors, so no flavor name. */
    val flavorName: String = ""

    /** Neither the store-only nor the orderer-only build: the buyer order list shows both its pages. */
    const val IS_STORE: Boolean = false
    const val IS_ORDERER_ONLY: Boolean = false

    /** A keyed call whose target a hidden table names; the table is not part of this project. */
    @JvmStatic
    fun dispatch(seed: Int, args: Array<Any?>, key: Int, first: Int, third: Int, second: Int, keyEnd: Int): Any? =
        throw UnsupportedOperationException("BuildFlavor holds no dispatch table (key $key)")
}
