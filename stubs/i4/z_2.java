// Stands in for androidx.media3.datasource.RawResourceDataSource; a_2 for its RawResourceDataSourceException.
package i4;

import androidx.media3.datasource.RawResourceDataSource;

public final class z_2 {
    public static final class a_2 extends RawResourceDataSource.RawResourceDataSourceException {
        private a_2() { super(null, null, 0); }
    }
}
