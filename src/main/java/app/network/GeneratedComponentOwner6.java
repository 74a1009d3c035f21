/*
 * Empty interface; BaseHiltFragment5 casts its generated component to this type.
 */
package app.network;

public interface GeneratedComponentOwner6 {}
