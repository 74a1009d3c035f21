package app.network;

/** protobuf-javalite's DefaultInstanceBasedParser under the name these messages create; see aMm. */
public class LazyParser extends aMm {
    public LazyParser(aMt defaultInstance) {
        super(defaultInstance);
    }
}
