// Stands in for androidx.compose.foundation.layout.BoxKt.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;

public final class f_2 {
    public static d2.a0_2 i(Alignment alignment, boolean propagateMinConstraints) { return d2.a0_2.of(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)); }
}
