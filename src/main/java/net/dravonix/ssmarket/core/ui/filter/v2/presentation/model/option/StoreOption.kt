/*
 * Separates store-tab options into kinds through a required type value.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

sealed class StoreOption : Option() {

    abstract val type: Type

    enum class Type {
        Keyword,
        TopDomeStore
    }
}
