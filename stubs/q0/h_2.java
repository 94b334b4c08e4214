// Stands in for androidx.compose.material3.ButtonKt; content gets the RowScope as w.q0_2.
package q0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class h_2 {
    @SuppressWarnings("unchecked")
    public static void a(Function0 onClick, Modifier modifier, boolean enabled, b0.f_2 shape, ButtonColors colors, ButtonElevation elevation, q.r_2 border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        // A null shape or border throws here even when the defaults mask picks the default,
        // whereas Compose's Button uses its default shape and a null border.
        ButtonKt.Button(onClick, modifier, enabled, shape.real, colors, elevation, border.real, contentPadding, interactionSource, (Function3<RowScope, Composer, Integer, Unit>) (scope, contentComposer, contentChanged) -> {
            content.invoke(w.q0_2.of(scope), contentComposer, contentChanged);
            return Unit.INSTANCE;
        }, composer, changed, defaults);
    }
}
