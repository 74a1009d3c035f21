/*
 * Stateless class with only a public no-argument constructor that calls Object's constructor.
 */
package app.network;

public class BaseEmptyHolder {
    public BaseEmptyHolder() {
        super();
    }
}
