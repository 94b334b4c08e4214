// Stands in for androidx.compose.foundation.CanvasKt; onDraw gets the DrawScope as p1.f_2.
package q;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class u_2 {
    public static void b(Modifier modifier, k7.l_2 onDraw, Composer composer, int changed) {
        // Canvas gets a new wrapper lambda on each call, never onDraw itself.
        CanvasKt.Canvas(modifier, (Function1<DrawScope, Unit>) scope -> {
            onDraw.invoke(p1.f_2.of(scope));
            return Unit.INSTANCE;
        }, composer, changed);
    }
}
