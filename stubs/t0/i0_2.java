// Stands in for androidx.compose.runtime.CompositionLocalMap; of(real) wraps a real one.
package t0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public interface i0_2 extends CompositionLocalMap {
    static i0_2 of(CompositionLocalMap map) { return map instanceof i0_2 ? (i0_2) map : new Of(map); }

    final class Of implements i0_2 {
        private final CompositionLocalMap real;

        Of(CompositionLocalMap real) { this.real = real; }

        public <T> T get(CompositionLocal<T> key) { return real.get(key); }
        /**
         * Equals only a wrapper of an equal map, never the map itself.
         */
        public boolean equals(Object other) { return other instanceof Of && real.equals(((Of) other).real); }
        public int hashCode() { return real.hashCode(); }
    }
}
