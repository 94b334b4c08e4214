// Stands in for androidx.media3.datasource.FileDataSource; a_2 for its FileDataSourceException.
package i4;

import androidx.media3.datasource.FileDataSource;

public final class s_2 {
    public static final class a_2 extends FileDataSource.FileDataSourceException {
        private a_2() { super(null, null, 0); }
    }
}
