package app.network

data class WsIndexHolder(
    @field:JsonField(value =  "wsIdx")
    val wsIdx: Long? = null
) {
    override fun toString(): String = "$wsIdx"
}
