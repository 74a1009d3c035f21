/*
 * Holds the fully qualified view-model class name as a string, plus a static field typed with that
 * class.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.SomeCsReturnApplyViewModel;

public final class ApplyViewModelRefs {
	public static String viewModelName = "net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.SomeCsReturnApplyViewModel";
	static SomeCsReturnApplyViewModel keepFieldType;
}
