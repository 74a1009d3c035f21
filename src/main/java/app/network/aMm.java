package app.network;

/** protobuf-javalite's DefaultInstanceBasedParser under the name the messages create. */
public class aMm extends aMt.DefaultInstanceBasedParser {
    public aMm(aMt defaultInstance) {
        super(defaultInstance);
    }
}
