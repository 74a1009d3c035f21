package app.network;

import com.google.protobuf.Internal.ProtobufList;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** A protobuf list over an ArrayList; asInterface is the shared empty, immutable one. */
public final class aNg<E> extends AbstractList<E> implements ProtobufList<E> {
    public static final aNg asInterface = new aNg<>(new ArrayList<>(0), false);

    private final List<E> list;
    private boolean modifiable;

    private aNg(List<E> list, boolean modifiable) {
        this.list = list;
        this.modifiable = modifiable;
    }

    @Override public E get(int index) { return list.get(index); }
    @Override public int size() { return list.size(); }
    @Override public E set(int index, E element) { ensureModifiable(); return list.set(index, element); }
    @Override public void add(int index, E element) { ensureModifiable(); list.add(index, element); modCount++; }
    @Override public E remove(int index) { ensureModifiable(); modCount++; return list.remove(index); }
    @Override public boolean isModifiable() { return modifiable; }
    @Override public void makeImmutable() { modifiable = false; }

    @Override
    public aNg<E> mutableCopyWithCapacity(int capacity) {
        if (capacity < list.size()) {
            throw new IllegalArgumentException();
        }
        List<E> copy = new ArrayList<>(capacity);
        copy.addAll(list);
        return new aNg<>(copy, true);
    }

    private void ensureModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }
}
