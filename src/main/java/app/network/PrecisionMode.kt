/*
 * Enum with two constants naming an exact or inexact precision mode.
 */
package app.network

enum class PrecisionMode { EXACT, INEXACT }
