/*
 * Pairs an int view type with an arbitrary payload. getData and setData read and write the public
 * obj field, so direct field access and the accessors see the same value.
 */
package app.network;

public class TypedValue2 {
    public int type;
    public Object obj;

    public TypedValue2(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    public Object getData() {
        return obj;
    }

    public void setData(Object data) {
        this.obj = data;
    }

    public int getViewType() {
        return type;
    }
}
