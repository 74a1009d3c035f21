/*
 * Empty marker interface; the bottom-sheet base casts its generated component to it.
 */
package app.network;

public interface ComponentHolder5 {
}
