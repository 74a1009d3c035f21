/*
 * Empty marker type that the bottom-sheet base casts its generated component to.
 */
package app.network;

interface ComponentProvider {
}
