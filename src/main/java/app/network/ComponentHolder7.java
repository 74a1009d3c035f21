/*
 * Empty marker interface. BaseBindingActivity7 casts its component to it purely as a type check.
 */
package app.network;

public interface ComponentHolder7 {
}
