/*
 * Lists three tab positions as constants: Start, End and Solo.
 */
package app.network

enum class TabPosition2 {
    Start, End, Solo
}
