// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt; the lambda gets its Composer as t0.m_2.
package b1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class g_2 {
    public static ComposableLambda d(int key, boolean tracked, k7.q_2 block, Composer composer, int changed) {
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, (Function3<Object, Composer, Integer, Unit>) (first, lambdaComposer, lambdaChanged) -> {
            block.invoke(first, t0.m_2.of(lambdaComposer), lambdaChanged);
            return Unit.INSTANCE;
        }, composer, changed);
    }
}
