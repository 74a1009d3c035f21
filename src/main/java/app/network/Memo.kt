package app.network

data class Memo(
    @field:JsonField(value =  "memo")
    var memo: String = ""
) {
    override fun toString(): String = memo
}
