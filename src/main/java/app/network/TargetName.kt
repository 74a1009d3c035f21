package app.network

/** Targets named in the seller home's tab-click log. */
enum class TargetName {
    DOME_HOME_GOODS_MANAGE,
}
