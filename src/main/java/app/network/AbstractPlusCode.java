/*
 * Value base for a plus code made of a compound code and a global code, either of which may be
 * null. Equality, hashing and text form depend only on those two strings, and they are final so
 * subclasses keep them.
 */
package app.network;

abstract class AbstractPlusCode extends PlaceAddress {
    private final String compoundCode;
    private final String globalCode;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any PlaceAddress can match, not only this class, because its codes are read through
        // getters. Both codes must be equal, and null matches only null.
        if (obj instanceof PlaceAddress) {
            PlaceAddress plusCode = (PlaceAddress) obj;
            String str = this.compoundCode;
            if (str == null ? plusCode.getCompoundCode() == null : str.equals(plusCode.getCompoundCode())) {
                String str2 = this.globalCode;
                if (str2 == null ? plusCode.getGlobalCode() == null : str2.equals(plusCode.getGlobalCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        String str = this.compoundCode;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.globalCode;
        // The compound hash is mixed with 1000003 before the global hash is folded in, so swapping
        // the two codes usually changes the result. A null code counts as 0.
        return ((hashCode ^ 1000003) * 1000003) ^ (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        String str = this.compoundCode;
        String valueOf = String.valueOf(str);
        String str2 = this.globalCode;
        String valueOf2 = String.valueOf(str2);
        // 35 is the length of "PlusCode{compoundCode=" (22) plus ", globalCode=" (13), and the
        // extra 1 is the closing brace. A null code prints as "null".
        StringBuilder sb = new StringBuilder(valueOf.length() + 35 + valueOf2.length() + 1);
        sb.append("PlusCode{compoundCode=");
        sb.append(valueOf);
        sb.append(", globalCode=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }

    AbstractPlusCode(String str, String str2) {
        this.compoundCode = str;
        this.globalCode = str2;
    }

    @Override
    public final String getCompoundCode() {
        return this.compoundCode;
    }

    @Override
    public final String getGlobalCode() {
        return this.globalCode;
    }
}
