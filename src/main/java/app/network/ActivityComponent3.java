/*
 * Empty interface; InjectableBaseActivity2 casts its generated component to this type.
 */
package app.network;

public interface ActivityComponent3 {
}
