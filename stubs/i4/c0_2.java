// Stands in for androidx.media3.datasource.UdpDataSource; a_2 for its (final) UdpDataSourceException.
package i4;

import androidx.media3.datasource.DataSourceException;

public final class c0_2 {
    public static final class a_2 extends DataSourceException {
        private a_2() { super(0); }
    }
}
