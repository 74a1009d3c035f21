package app.network

/** Keys of the network settings; a web view URL starting with this one is built from them. */
object NetworkConfigKeys {
    const val KEY_USE_NETWORK_CONFIG = "KEY_USE_NETWORK_CONFIG"
}
