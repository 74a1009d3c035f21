/*
 * Empty marker type; BaseViewModelActivity3 casts its generated component to it during injection.
 */
package app.network;

public interface GeneratedComponentHolder {
}
