package app.network

import kotlinx.parcelize.Parcelize

/**
 * Full-list error row: [errorCode] 1 for meta code 900, 2 for any other error, with the server message.
 */
@Parcelize
class ApiErrorState(
    val errorCode: Int,
    val description: String,
) : ListViewType(ListViewType.TYPE_ERROR)
