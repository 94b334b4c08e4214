// Stands in for androidx.media3.datasource.ContentDataSource; a_2 for its ContentDataSourceException.
package i4;

import androidx.media3.datasource.ContentDataSource;

public final class d_2 {
    public static final class a_2 extends ContentDataSource.ContentDataSourceException {
        private a_2() { super(null, 0); }
    }
}
