// Stands in for kotlin.enums.EnumEntries.
package e7;

import java.util.AbstractList;

import kotlin.enums.EnumEntries;

public interface a_2<E extends Enum<E>> extends EnumEntries<E> {
    final class Of<E extends Enum<E>> extends AbstractList<E> implements a_2<E> {
        private final EnumEntries<E> real;

        Of(EnumEntries<E> real) { this.real = real; }

        public E get(int index) { return real.get(index); }
        public int size() { return real.size(); }
    }
}
