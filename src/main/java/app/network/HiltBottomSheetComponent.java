/*
 * Empty interface; the fragment casts its component to this type.
 */
package app.network;

public interface HiltBottomSheetComponent {

}
