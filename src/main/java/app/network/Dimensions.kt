/*
 * Declares a closed type that reports a width and a height as floats.
 */
package app.network

internal sealed class Dimensions private constructor() {
    abstract fun width(): Float

    abstract fun height(): Float
}
