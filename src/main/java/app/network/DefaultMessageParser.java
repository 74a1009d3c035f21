package app.network;

/** protobuf-javalite's DefaultInstanceBasedParser under the name these messages create; see aMm. */
public class DefaultMessageParser extends aMm {
    public DefaultMessageParser(aMt defaultInstance) {
        super(defaultInstance);
    }
}
