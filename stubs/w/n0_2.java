// Stands in for androidx.compose.foundation.layout.RowKt.
package w;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class n0_2 {
    public static d2.a0_2 b(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) { return d2.a0_2.of(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed)); }
}
