package app.network;

import net.dravonix.ssmarket.feature.common.credit.presentation.editor.main.SomeCreditEditorViewModel;

// Keeps the view model class referenced by name and by field type.
public final class CreditEditorViewModelRef {

	/**
	 * Holds the same class name and field type as CreditEditorViewModelHolder.
	 */
	public static String className = "net.dravonix.ssmarket.feature.common.credit.presentation.editor.main.SomeCreditEditorViewModel";

	static SomeCreditEditorViewModel keepFieldType;
}
