package app.network;

import net.dravonix.ssmarket.feature.common.credit.presentation.editor.main.SomeCreditEditorViewModel;

// Keeps the view model class referenced by name and by field type.
public final class CreditEditorViewModelHolder {

	/**
	 * The fully qualified name string and the typed field both refer to the same view model class.
	 */
	public static String className = "net.dravonix.ssmarket.feature.common.credit.presentation.editor.main.SomeCreditEditorViewModel";

	static SomeCreditEditorViewModel keepFieldType;
}
