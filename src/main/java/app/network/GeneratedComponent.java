/*
 * Empty marker interface; BaseVmActivity casts its generated component to this type.
 */
package app.network;

public interface GeneratedComponent {
}
