/*
 * Empty marker type that the generated component is cast to in onAttach.
 */
package app.network;

public interface BaseFragmentEntryPoint {
}
