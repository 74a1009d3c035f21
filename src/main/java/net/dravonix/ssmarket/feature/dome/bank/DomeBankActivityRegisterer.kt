/*
 * Supplies the bank account screens' Activity registrations to the shared ActivityRegisterer base.
 * It returns four entries, each pairing a fully qualified name string with an Activity class, for
 * the add, list, memo and re-add screens.
 */
package net.dravonix.ssmarket.feature.dome.bank

import app.network.ActivityRegistryEntry
import app.network.DomeAccountMemoActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.dome.bank.presentation.add.DomeAccountAddActivity
import net.dravonix.ssmarket.feature.dome.bank.presentation.list.DomeAccountListActivity
import net.dravonix.ssmarket.feature.dome.bank.presentation.readd.DomeAccountReAddActivity

/**
 * 도메 > 계좌 관리 용 Activity 등록
 */
class DomeBankActivityRegisterer : ActivityRegisterer() {
  override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
    // Each key is a string written out in full rather than taken from the class, so renaming or
    // moving a class leaves its key unchanged unless the string is edited too.
    return listOf(
      ActivityRegistryEntry(
        "net.dravonix.ssmarket.feature.dome.bank.presentation.add.DomeAccountAddActivity",
        DomeAccountAddActivity::class.java,
      ),
      ActivityRegistryEntry(
        "net.dravonix.ssmarket.feature.dome.bank.presentation.list.DomeAccountListActivity",
        DomeAccountListActivity::class.java,
      ),
      ActivityRegistryEntry(
        "net.dravonix.ssmarket.feature.dome.bank.presentation.memo.DomeAccountMemoActivity",
        DomeAccountMemoActivity::class.java,
      ),
      ActivityRegistryEntry(
        "net.dravonix.ssmarket.feature.dome.bank.presentation.readd.DomeAccountReAddActivity",
        DomeAccountReAddActivity::class.java,
      )
    )
  }
}
