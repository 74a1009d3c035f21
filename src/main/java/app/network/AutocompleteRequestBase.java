/*
 * Abstract request type that adds a search query string to the shared request base.
 */
package app.network;

abstract class AutocompleteRequestBase extends RequestBase {
    public abstract String query();
}
