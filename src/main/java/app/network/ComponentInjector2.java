/*
 * Contract for a component that fills the injected members of a SomeStaffListActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.staff.presentation.stafflist.SomeStaffListActivity;

public interface ComponentInjector2 {
	void inject(SomeStaffListActivity activity);
}
