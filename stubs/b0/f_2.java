// Stands in for androidx.compose.foundation.shape.RoundedCornerShape (holds the real one).
package b0;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Not a Shape itself, unlike RoundedCornerShape.
 */
public final class f_2 {
    public final RoundedCornerShape real;

    public f_2(RoundedCornerShape real) { this.real = real; }
}
