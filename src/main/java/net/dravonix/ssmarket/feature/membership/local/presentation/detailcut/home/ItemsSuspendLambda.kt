package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

import app.network.EnrollmentFilter
import app.network.ListViewType

/**
 * Holds no state, so one instance can be shared across any number of filters.
 */
class ItemsSuspendLambda : suspend (EnrollmentFilter, List<Any?>) -> EnrollmentFilter {
    // Copies the current state with only its item list replaced
    override suspend fun invoke(filter: EnrollmentFilter, items: List<Any?>): EnrollmentFilter = filter.copy(items = items as List<ListViewType>)
}
