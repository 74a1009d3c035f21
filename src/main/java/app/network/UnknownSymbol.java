/*
 * CallerInfo that returns fixed placeholder text for both the class name and the method name.
 */
package app.network;

final class UnknownSymbol extends CallerInfo {

    @Override
    public final String getClassName() {
        return "<unknown class>";
    }

    @Override
    public final String getMethodName() {
        return "<unknown method>";
    }
}
