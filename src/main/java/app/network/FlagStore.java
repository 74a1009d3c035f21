/*
 * Contract for storing a flag's value alongside its state and an integer version, each with a
 * getter and a setter.
 */
package app.network;

interface FlagStore {
    Object getValue();

    FlagState getState();

    void setValue(Object value);

    void setVersion(int version);

    int getVersion();

    void setState(FlagState state);
}
