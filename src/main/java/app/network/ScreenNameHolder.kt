package app.network

data class ScreenNameHolder(@bAp("screenName") var screenName: String? = null) {
    override fun toString(): String = "cld(screenName=$screenName)"
}
