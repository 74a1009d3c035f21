/*
 * Exposes the gallery editor view model's fully qualified class name as a string, alongside a
 * static field of that class type.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.credit.presentation.editor.gallery.SomeCreditEditorGalleryViewModel;

public final class CreditEditorGalleryRegistry {
    /**
     * Mutable public static, so code elsewhere can overwrite it.
     */
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.credit.presentation.editor.gallery.SomeCreditEditorGalleryViewModel";
    /**
     * Package-private and left null by this class.
     */
    static SomeCreditEditorGalleryViewModel keepFieldType;
}
