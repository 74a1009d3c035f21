/*
 * Defines a tag and id contract with two data carriers, one also holding a suffix. All fields
 * default to empty strings.
 */
package app.network

interface TaggedId {
    val tag: String
    val id: String

    /**
     * id 형식: tag + "+" + 생성 시각(ms)
     */
    data class TagIdPair(override val tag: String = "", override val id: String = ""): TaggedId
    data class TagIdSuffixTriple(override val tag: String = "", override val id: String = "", val suffix: String = ""): TaggedId
}
