// Stands in for androidx.media3.datasource.HttpDataSource.HttpDataSourceException.
package i4;

import androidx.media3.datasource.HttpDataSource;

public class u_2 extends HttpDataSource.HttpDataSourceException {
    private u_2() { super(null, 0); }
}
