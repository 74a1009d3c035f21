/*
 * Empty marker interface; the activity base casts its generated component to it as a type check.
 */
package app.network;

public interface ComponentProvider2 {
}
