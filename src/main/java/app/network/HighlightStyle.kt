/*
 * Defines two highlight styles, DEFAULT and COLORFUL.
 */
package app.network

enum class HighlightStyle { DEFAULT, COLORFUL }
