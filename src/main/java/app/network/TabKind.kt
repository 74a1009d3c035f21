/*
 * Enumerates the two pager tabs, each carrying a fixed title string.
 */
package app.network

enum class TabKind(val title: String) {
    SOLD_OUT("\ud488\uc808\ucc98\ub9ac"),
    RESTOCK("\uc785\uace0\ucc98\ub9ac")
}
