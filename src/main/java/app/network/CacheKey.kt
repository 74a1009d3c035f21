/*
 * Cache keys are equal and hash alike whenever their key() strings match, even across subclasses;
 * payload() plays no part in equality.
 */
package app.network

/** key() 문자열로 동일성을 비교하는 캐시 키 */
abstract class CacheKey {
    abstract fun key(): String
    abstract fun payload(): Any?

    override fun equals(other: Any?): Boolean =
        this === other || (other is CacheKey && key() == other.key())

    override fun hashCode(): Int = key().hashCode()

    override fun toString(): String =
        "${this::class.simpleName}(cacheKey=${key()})"

}
