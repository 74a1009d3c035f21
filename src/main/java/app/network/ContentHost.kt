/*
 * Holds host, connection and display settings as one immutable item and exposes some private
 * fields to BaseItem under its generic member names. writeToParcel and
 * ParcelCreator.createFromParcel must handle the fields in the same order, because the Parcel
 * holds only the values with no names or markers. The Countdown field is written and read in place
 * by Countdown's own parcel code. formatTime is a separate helper that turns a count of seconds
 * into a "mm:ss" string.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Every parameter has a default (empty string, false, zero or Countdown.empty()), so ContentHost()
 * builds a valid item.
 */
data class ContentHost(
    val isPrimary: Boolean = false,
    val isSecondary: Boolean = false,
    private val titleText: String = "",
    private val subtitleText: String = "",
    private val isExpanded: Boolean = false,
    val hostName: String = "",
    val hostPath: String = "",
    private val isSecure: Boolean = false,
    val address: String = "",
    private val timeout: Countdown = Countdown.empty(),
    private val endpoint: String = "",
    private val isCached: Boolean = false,
    val token: String = "",
    val sessionId: String = "",
    val userAgent: String = "",
    val isRetryable: Boolean = false,
    val isCompressed: Boolean = false,
    val port: Int = 0,
    private val scheme: String = "",
    private val query: String = "",
    val isAuthenticated: Boolean = false,
    val username: String = "",
    val password: String = "",
    val fragment: String = "",
    val isKeepAlive: Boolean = false,
    val isDebug: Boolean = false,
    val retryCount: Int = 0,
    val isOffline: Boolean = false,
    private val isMetered: Boolean = false,
    private val isStrict: Boolean = false,
    private val isLogged: Boolean = false,
    private val isSigned: Boolean = false,
    private val isVerified: Boolean = false
) : BaseItem() {

    /**
     * These getters only forward private fields. Note that label returns scheme and description
     * returns query, so the override names do not match the data behind them.
     */
    override val title: String get() = titleText
    override val subtitle: String get() = subtitleText
    override val countdown: Countdown get() = timeout
    override val url: String get() = endpoint
    override val label: String get() = scheme
    override val description: String get() = query

    /**
     * Each flag maps one to one onto a private field in declaration order: isMetered, isStrict,
     * isLogged, isSigned and isVerified.
     */
    override val isVisible: Boolean get() = isMetered
    override val isEnabled: Boolean get() = isStrict
    override val isSelected: Boolean get() = isLogged
    override val isChecked: Boolean get() = isSigned
    override val isHidden: Boolean get() = isVerified

    /**
     * True when any of isLogged, isSigned or isVerified is true. isMetered and isStrict do not
     * affect it.
     */
    override val isActive: Boolean get() = isSelected || isChecked || isHidden

    /**
     * The write order here is the wire format. Adding, removing or reordering a line needs the
     * same change in createFromParcel, or every later field is read from the wrong slot. Booleans
     * are written as the ints 1 and 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isPrimary) 1 else 0)
        parcel.writeInt(if (isSecondary) 1 else 0)
        parcel.writeString(titleText)
        parcel.writeString(subtitleText)
        parcel.writeInt(if (isExpanded) 1 else 0)
        parcel.writeString(hostName)
        parcel.writeString(hostPath)
        parcel.writeInt(if (isSecure) 1 else 0)
        parcel.writeString(address)
        // Countdown writes its own fields at this position, so the reader must call
        // Countdown.CREATOR at the matching position.
        timeout.writeToParcel(parcel, flags)
        parcel.writeString(endpoint)
        parcel.writeInt(if (isCached) 1 else 0)
        parcel.writeString(token)
        parcel.writeString(sessionId)
        parcel.writeString(userAgent)
        parcel.writeInt(if (isRetryable) 1 else 0)
        parcel.writeInt(if (isCompressed) 1 else 0)
        parcel.writeInt(port)
        parcel.writeString(scheme)
        parcel.writeString(query)
        parcel.writeInt(if (isAuthenticated) 1 else 0)
        parcel.writeString(username)
        parcel.writeString(password)
        parcel.writeString(fragment)
        parcel.writeInt(if (isKeepAlive) 1 else 0)
        parcel.writeInt(if (isDebug) 1 else 0)
        parcel.writeInt(retryCount)
        parcel.writeInt(if (isOffline) 1 else 0)
        parcel.writeInt(if (isMetered) 1 else 0)
        parcel.writeInt(if (isStrict) 1 else 0)
        parcel.writeInt(if (isLogged) 1 else 0)
        parcel.writeInt(if (isSigned) 1 else 0)
        parcel.writeInt(if (isVerified) 1 else 0)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int = 0

    class ParcelCreator : Parcelable.Creator<ContentHost> {
        /**
         * Reads the values back in exactly the order writeToParcel wrote them, and any nonzero int
         * counts as true. Each !! throws if the slot holds a null string, which writeToParcel
         * never writes because every field is non-null.
         */
        override fun createFromParcel(parcel: Parcel): ContentHost {
            val isPrimary = parcel.readInt() != 0
            val isSecondary = parcel.readInt() != 0
            val title = parcel.readString()!!
            val subtitle = parcel.readString()!!
            val isExpanded = parcel.readInt() != 0
            val hostName = parcel.readString()!!
            val hostPath = parcel.readString()!!
            val isSecure = parcel.readInt() != 0
            val address = parcel.readString()!!
            val timeout = Countdown.CREATOR.createFromParcel(parcel)
            val url = parcel.readString()!!
            val isCached = parcel.readInt() != 0
            val token = parcel.readString()!!
            val sessionId = parcel.readString()!!
            val userAgent = parcel.readString()!!
            val isRetryable = parcel.readInt() != 0
            val isCompressed = parcel.readInt() != 0
            val port = parcel.readInt()
            val scheme = parcel.readString()!!
            val query = parcel.readString()!!
            val isAuthenticated = parcel.readInt() != 0
            val username = parcel.readString()!!
            val password = parcel.readString()!!
            val fragment = parcel.readString()!!
            val isKeepAlive = parcel.readInt() != 0
            val isDebug = parcel.readInt() != 0
            val retryCount = parcel.readInt()
            val isOffline = parcel.readInt() != 0
            val isMetered = parcel.readInt() != 0
            val isStrict = parcel.readInt() != 0
            val isLogged = parcel.readInt() != 0
            val isSigned = parcel.readInt() != 0
            val isVerified = parcel.readInt() != 0
            // The arguments are positional, so they must follow the constructor's parameter order.
            return ContentHost(
                isPrimary, isSecondary, title, subtitle, isExpanded, hostName, hostPath,
                isSecure, address, timeout, url, isCached, token, sessionId, userAgent,
                isRetryable, isCompressed, port, scheme, query, isAuthenticated, username,
                password, fragment, isKeepAlive, isDebug, retryCount, isOffline, isMetered,
                isStrict, isLogged, isSigned, isVerified
            )
        }

        override fun newArray(size: Int): Array<ContentHost?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentHost> = ParcelCreator()

        // Formats a number of seconds as "mm:ss".
        fun formatTime(timeInSeconds: Int): String {
            // Multiplying by 1000L does the math as a Long, so large inputs cannot overflow Int.
            // For example, 125 s becomes 125000 ms, which is 2 minutes, and (125 − 120) × 1000 ms
            // is 5 seconds, giving "02:05". Minutes are not capped: 3725 s gives "62:05".
            val totalMillis = timeInSeconds * 1000L
            val minutes = TimeUnit.MILLISECONDS.toMinutes(totalMillis)
            val seconds = TimeUnit.MILLISECONDS.toSeconds((timeInSeconds - 60L * minutes) * 1000L)
            // The default locale can change which digits are printed.
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }
    }
}
