/*
 * Defines two tab kinds, each carrying its display title.
 */
package app.network

enum class TabType(val title: String) {
    CLOTH("의류"),
    STUFF("잡화/액세서리")
}
