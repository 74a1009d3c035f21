/*
 * Declares an empty class that carries no fields or state.
 */
package app.network

class PlaceholderUiModel
