// Stands in for androidx.media3.datasource.AssetDataSource; a_3 for its (final) AssetDataSourceException.
package i4;

import androidx.media3.datasource.DataSourceException;

public final class a_2 {
    public static final class a_3 extends DataSourceException {
        private a_3() { super(0); }
    }
}
