/*
 * Empty marker interface; the activity base casts its generated component to this type.
 */
package app.network;

public interface GeneratedComponent4 {
}
