/*
 * Reads the stored closed-date entry from the view model's repository in a suspending call; the
 * value read is not kept or passed on.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

internal class ClosedDateLoader(private val model: SomeStaffListViewModel) {
    suspend fun load() {
        val repo = model.repository
        repo.read("KEY_STAFF_SINSANG_PLUS_CLOSED_DATE")
    }
}
