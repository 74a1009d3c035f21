package app.network

data class Memo(
    @field:JsonField(name =  "memo")
    var memo: String = ""
) {
    override fun toString(): String = memo
}
