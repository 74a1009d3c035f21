package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The service-open notice request's state (ServiceOpenNoticeRequestViewModel): the countries and the chosen
 * one, the join-source options and the chosen one, the contact and its check, the agreement, the event a
 * submit raised, and whether a call is running.
 */
data class ConnectionParams(
    val status: Status2 = Status2.Loading,
    val list: ImmutableList<MediaRecord> = persistentListOf(),
    val selectedRecord: MediaRecord = MediaRecord.empty(),
    val options: ImmutableList<String> = persistentListOf(),
    val selectedOption: String = "",
    val contact: String = "",
    val isContactVerified: Boolean = false,
    val contactError: String = "",
    val isAgreed: Boolean = false,
    val event: RequestEvent? = null,
    val shouldConnectEndpoint: Boolean = false,
) {
    val hasContactError: Boolean get() = contactError.isNotEmpty()
}

/** What a notice request's submit ends in: a missing or wrong field, the request sent, or the server's refusal. */
sealed class RequestEvent {
    object EmptyRecord : RequestEvent()
    object EmptyContact : RequestEvent()
    object InvalidContact : RequestEvent()
    object NotAgreed : RequestEvent()
    object Completed : RequestEvent()
    class Failed(val message: String) : RequestEvent()
}
