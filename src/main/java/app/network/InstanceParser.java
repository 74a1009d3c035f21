package app.network;

/** protobuf-javalite's DefaultInstanceBasedParser under the name these messages create; see aMm. */
public class InstanceParser extends aMm {
    public InstanceParser(aMt defaultInstance) {
        super(defaultInstance);
    }
}
