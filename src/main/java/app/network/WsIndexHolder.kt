package app.network

data class WsIndexHolder(
    @field:JsonField(name =  "wsIdx")
    val wsIdx: Long? = null
) {
    override fun toString(): String = "$wsIdx"
}
