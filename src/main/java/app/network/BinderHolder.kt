/*
 * Defines an interface with a single method that reports a boolean flag, plus immutable data
 * classes built around it. BooleanHolder and SessionState implement the interface by returning a
 * private constructor value that defaults to false, so a default-constructed instance reports
 * false. ServiceDescriptor does not implement the interface and appears here as the element type
 * of SessionState's items list. All three classes override toString with fixed labels.
 */
package app.network

interface BinderHolder {
    fun asBinder(): Boolean

    /**
     * Although read is private, it is still a data-class constructor property, so it takes part in
     * equals, hashCode and copy; callers can read it only through asBinder.
     */
    data class BooleanHolder(private val read: Boolean = false): BinderHolder {
        override fun asBinder(): Boolean = read
        // Debug labels are fixed strings, independent of the property names.
        override fun toString(): String = "c(asBinder=$read)"
    }

    /**
     * Every field has a default, so SessionState() builds an inactive, expired record with KRW
     * currency, zero amounts, empty strings and null payment details; equality compares all 23
     * properties, including verified and items element by element.
     */
    data class SessionState(
        val status: MembershipStatus = MembershipStatus.INACTIVE,
        val subscription: SubscriptionStatus3 = SubscriptionStatus3.SUBSCRIPTION_EXPIRED,
        val expiresAt: Long = 0L,
        val renewsAt: Long = 0L,
        val token: String = "",
        val trialEndsAt: Long = 0L,
        val currency: Currency = Currency.KRW,
        val quantity: Int = 0,
        val amount: Long = 0L,
        val label: String = "",
        val autoRenew: Boolean = false,
        val discount: Long = 0L,
        val couponCode: String? = null,
        val paymentMethod: PaymentMethod? = null,
        val discountRate: Double? = null,
        val feeCurrency: Currency? = null,
        val receiptId: String = "",
        val note: String = "",
        val isActive: Boolean = false,
        val items: List<ServiceDescriptor> = emptyList(),
        val version: Long = 0L,
        val ratio: Double = 0.0,
        private val verified: Boolean = false
    ): BinderHolder {
        /**
         * The result comes from verified, not isActive, so the two flags can disagree.
         */
        override fun asBinder(): Boolean = verified
        /**
         * Includes all 23 properties, including the private verified flag; items print through
         * ServiceDescriptor's own toString.
         */
        override fun toString(): String =
            "a(asBinder=$status, read=$subscription, asInterface=$expiresAt, onTransact=$renewsAt" +
                ", RemoteActionCompatParcelizer=$token, IconCompatParcelizer=$trialEndsAt" +
                ", onConnectionFailed=$currency, write=$quantity, onConnectionSuspended=$amount" +
                ", onConnected=$label, MediaBrowserCompatMediaItem=$autoRenew" +
                ", setInternalConnectionCallback=$discount, MediaBrowserCompatItemReceiver=$couponCode" +
                ", MediaBrowserCompatCustomActionResultReceiver=$paymentMethod" +
                ", MediaBrowserCompatSearchResultReceiver=$discountRate, RatingCompat=$feeCurrency" +
                ", MediaSessionCompatQueueItem=$receiptId, MediaDescriptionCompat=$note" +
                ", MediaMetadataCompat=$isActive" +
                ", MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver=$items" +
                ", MediaSessionCompatResultReceiverWrapper=$version, PlaybackStateCompat=$ratio" +
                ", PlaybackStateCompatCustomAction=$verified)"
    }

    /**
     * Structural equality here lets two SessionState values with matching item lists compare
     * equal.
     */
    data class ServiceDescriptor(val name: String = "", val interfaceName: String = "", val isOneWay: Boolean = false) {
        override fun toString(): String =
            "d(read=$name, RemoteActionCompatParcelizer=$interfaceName, asBinder=$isOneWay)"
    }
}
