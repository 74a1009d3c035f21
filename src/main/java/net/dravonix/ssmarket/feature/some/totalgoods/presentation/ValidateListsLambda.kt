/*
 * Reports whether both lists are present; empty lists still count as valid.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

internal class ValidateListsLambda : suspend (List<*>?, List<*>?) -> Boolean {
    override suspend operator fun invoke(itemList: List<*>?, tabList: List<*>?): Boolean {
        return itemList != null && tabList != null
    }
}
