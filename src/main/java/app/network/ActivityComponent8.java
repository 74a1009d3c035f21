/*
 * Empty interface with no methods; InjectableActivity3 casts its generated component to this type.
 */
package app.network;

public interface ActivityComponent8 {
}
