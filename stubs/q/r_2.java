// Stands in for androidx.compose.foundation.BorderStroke (holds the real one).
package q;

import androidx.compose.foundation.BorderStroke;

public final class r_2 {
    public final BorderStroke real;

    public r_2(BorderStroke real) { this.real = real; }
}
