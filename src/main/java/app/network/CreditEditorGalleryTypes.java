/*
 * Holds the same class name string and the same field type as CreditEditorGalleryRegistry.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.credit.presentation.editor.gallery.SomeCreditEditorGalleryViewModel;

public final class CreditEditorGalleryTypes {
    /**
     * Public, static and non-final, so any code can reassign it.
     */
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.credit.presentation.editor.gallery.SomeCreditEditorGalleryViewModel";
    /**
     * Null until code in this package assigns it.
     */
    static SomeCreditEditorGalleryViewModel keepFieldType;
}
