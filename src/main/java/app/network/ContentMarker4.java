/*
 * Declares an interface with no members, usable only as a marker type.
 */
package app.network;

public interface ContentMarker4 {}
