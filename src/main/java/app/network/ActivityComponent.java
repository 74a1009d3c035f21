/*
 * Empty marker interface; BaseViewModelScreen casts its generated component to this type.
 */
package app.network;

public interface ActivityComponent {
}
