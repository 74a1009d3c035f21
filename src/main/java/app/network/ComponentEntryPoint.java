/*
 * Empty marker interface; InjectingContextActivity casts the generated component to this type.
 */
package app.network;

public interface ComponentEntryPoint {
}
