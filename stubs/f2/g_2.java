// Stands in for androidx.compose.ui.node.ComposeUiNode: d_4 is ComposeUiNode.Companion.
package f2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g_2 {
    public static final a_2 d_4 = new a_2();

    /** Stands in for ComposeUiNode.Companion. */
    public static final class a_2 {
        public k7.a_2 a() { return ComposeUiNode.Companion.getConstructor()::invoke; }
        @SuppressWarnings("unchecked")
        public k7.p_2 b() { return ((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash())::invoke; }
        public Function2<ComposeUiNode, MeasurePolicy, Unit> c() { return ComposeUiNode.Companion.getSetMeasurePolicy(); }
        public Function2<ComposeUiNode, Modifier, Unit> d() { return ComposeUiNode.Companion.getSetModifier(); }
        public Function2<ComposeUiNode, CompositionLocalMap, Unit> e() { return ComposeUiNode.Companion.getSetResolvedCompositionLocals(); }
    }
}
