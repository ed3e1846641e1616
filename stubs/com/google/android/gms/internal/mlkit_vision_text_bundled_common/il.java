package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import java.util.AbstractList;
import java.util.ArrayList;

// Stand-in for il, ML Kit's obfuscated internal list class of repeated fields (served by no artifact); thin layer
// over protobuf-javalite's ProtobufList contract. il.t is the shared empty, immutable list a repeated field starts
// with; the runtime asks it for a modifiable copy before adding.
public final class il<E> extends AbstractList<E> implements com.google.protobuf.Internal.ProtobufList<E> {
    public static final il t = new il(new ArrayList(0), false);

    private final ArrayList<E> items;
    private boolean modifiable;

    private il(ArrayList<E> items, boolean modifiable) {
        this.items = items;
        this.modifiable = modifiable;
    }

    private void checkModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        checkModifiable();
        items.add(index, element);
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        checkModifiable();
        return items.set(index, element);
    }

    @Override
    public E remove(int index) {
        checkModifiable();
        modCount++;
        return items.remove(index);
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public void makeImmutable() {
        modifiable = false;
    }

    @Override
    public il<E> mutableCopyWithCapacity(int capacity) {
        ArrayList<E> copy = new ArrayList<>(Math.max(capacity, items.size()));
        copy.addAll(items);
        return new il<>(copy, true);
    }
}
