package app.network

import app.network.bAp

data class CartDeleteRequest(
    @field:bAp("content")
    val content: DeleteFlags = DeleteFlags()
) : ApiResponse2() {

    /**
     * Both flags default to zero, so an absent content object still yields a usable DeleteFlags.
     */
    data class DeleteFlags(
        @field:bAp("deletedStore")
        val deletedStore: Int = 0,
        @field:bAp("deletedOption")
        val deletedOption: Int = 0
    )
}
