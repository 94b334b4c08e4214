// Stands in for androidx.compose.foundation.layout.ColumnKt.
package w;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class k_2 {
    public static d2.a0_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) { return d2.a0_2.of(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed)); }
}
