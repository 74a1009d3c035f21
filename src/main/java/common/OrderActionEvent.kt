package common

import app.network.ApiResponse2
import app.network.PackStatus

/** The outcome of a status change the seller sent on orders: the server's answer and the status sent. */
data class OrderActionEvent(val response: ApiResponse2, val status: PackStatus, val extra: Any?)
