/*
 * Empty interface that BaseComposeBottomSheetFragment casts its generated component to.
 */
package app.network;

public interface GeneratedComponentProvider {
}
