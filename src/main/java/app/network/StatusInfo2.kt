/*
 * Value holder with defaults; EnrollmentFilter defaults its status to a default instance.
 */
package app.network

data class StatusInfo2(
    val id: Long = 0,
    val active: Boolean = false,
    val title: String = "",
    val memo: String = "",
)
