/*
 * Represents a dimension that is either a positive pixel count or Undefined. Pixels throws on zero
 * or negative input, and Undefined equals only itself.
 */
package app.network

import kotlin.jvm.JvmInline

sealed interface Dimension2 {
    @JvmInline
    value class Pixels(private val px: Int) : Dimension2 {
        init {
            require(px > 0) { "px must be > 0." }
        }
    }

    object Undefined : Dimension2 {
        override fun equals(other: Any?): Boolean = other === this || other is Undefined

        override fun toString(): String = ""

        override fun hashCode(): Int = -2093724603
    }
}
