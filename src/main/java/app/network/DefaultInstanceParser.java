package app.network;

/** protobuf-javalite's DefaultInstanceBasedParser under the name these messages create; see aMm. */
public class DefaultInstanceParser extends aMm {
    public DefaultInstanceParser(aMt defaultInstance) {
        super(defaultInstance);
    }
}
