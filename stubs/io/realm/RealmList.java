// Stands in for Realm's runtime: the list type of a model's to-many field.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E extends RealmModel> extends AbstractList<E> {
    private final List<E> elements = new ArrayList<>();

    @Override
    public E get(int location) {
        return elements.get(location);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int location, E object) {
        // Null elements are accepted here, while Realm's list throws IllegalArgumentException for
        // them.
        elements.add(location, object);
    }

    @Override
    public E set(int location, E object) {
        return elements.set(location, object);
    }

    @Override
    public E remove(int location) {
        return elements.remove(location);
    }
}
