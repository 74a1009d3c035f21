/*
 * Wraps a mutable list of ids; the public constructor starts it empty.
 */
package app.network

data class IdList private constructor(
    @SerializedName("items") var items: ArrayList<Long>
) : ApiResponse2() {
    constructor() : this(ArrayList<Long>())
}
