/*
 * Declares two modes, FILL and FIT, with no behaviour attached here.
 */
package app.network

enum class FitMode { FILL, FIT }
