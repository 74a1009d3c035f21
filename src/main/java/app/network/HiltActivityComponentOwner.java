/*
 * Empty interface; BaseScreenActivity3 casts its generated component to this type.
 */
package app.network;

public interface HiltActivityComponentOwner {}
