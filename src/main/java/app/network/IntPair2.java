/*
 * A payload carrying two mutable int fields, both zero until assigned.
 */
package app.network;

public class IntPair2 implements Payload3 {
    public int first;
    public int second;
}
