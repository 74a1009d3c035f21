/*
 * Empty marker type that the generated component is cast to in the bottom-sheet onAttach.
 */
package app.network;

public interface GeneratedComponentEntryPoint {
}
