/*
 * Empty marker interface; HiltBindingFragment2 casts its generated component to this type when it
 * is first attached.
 */
package app.network;

public interface FragmentComponent4 {
}
