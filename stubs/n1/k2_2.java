// Stands in for androidx.compose.ui.graphics.Path (holds the real one).
package n1;

import androidx.compose.ui.graphics.Path;

public final class k2_2 {
    public final Path real;

    public k2_2(Path real) { this.real = real; }

    public void m(float x, float y) { real.moveTo(x, y); }
    public void s(float x, float y) { real.lineTo(x, y); }
    public void close() { real.close(); }
}
