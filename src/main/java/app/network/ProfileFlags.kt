package app.network

/**
 * The profile-image choice of ProfileImageUtils.setProfileImage (absent from the sources; written
 * from that one caller): a sender without a store id (0) has the default flag, and the seller's
 * (dome) empty profile image is used when the app runs as the seller app.
 */
object ProfileFlags {
    @JvmStatic
    fun defaultFlag(): Long = 0L

    @JvmStatic
    fun isDomeProfile(): Boolean = MarketType.isDome()
}
