/*
 * Keeps ArrayList order but refuses any element already present. Every add path checks contains
 * first, so each insert costs a scan of the whole list.
 */
package com.renvelia.libmvvmframe.utils.common;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 描述： 不保存重复元素的 List（按 equals 判断），保持加入顺序。
 * Used for paged lists, so an item that a later page repeats is shown once.
 */
public class SetList<E> extends ArrayList<E> {

    public SetList() {
        super();
    }

    @Override
    public boolean add(E e) {
        // Returns false for a duplicate, as a Set's add would.
        if (contains(e)) {
            return false;
        }
        return super.add(e);
    }

    @Override
    public void add(int index, E element) {
        // A duplicate is skipped with no error, leaving the list unchanged.
        if (!contains(element)) {
            super.add(index, element);
        }
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        boolean changed = false;
        if (c != null) {
            for (E e : c) {
                // Goes through add so that duplicates within c are dropped too; for example, [a]
                // plus [b, a, b] gives [a, b].
                changed |= add(e);
            }
        }
        return changed;
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        if (c == null) {
            return false;
        }
        // position moves up after each insert so new elements keep c's order; for example, index 1
        // with [x, y] puts x at 1 and y at 2.
        int position = index;
        for (E e : c) {
            if (!contains(e)) {
                super.add(position++, e);
            }
        }
        // True exactly when at least one element was inserted.
        return position != index;
    }
}
