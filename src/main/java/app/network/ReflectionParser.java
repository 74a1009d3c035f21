package app.network;

/** protobuf-javalite's DefaultInstanceBasedParser under the name these messages create; see aMm. */
public class ReflectionParser extends aMm {
    public ReflectionParser(aMt defaultInstance) {
        super(defaultInstance);
    }
}
