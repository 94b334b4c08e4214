// Stands in for androidx.compose.runtime.ScopeUpdateScope; a(block) hands block the recomposing Composer as t0.m_2.
package t0;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

public interface z3_2 extends ScopeUpdateScope {
    static z3_2 of(ScopeUpdateScope scope) { return scope == null || scope instanceof z3_2 ? (z3_2) scope : scope::updateScope; }

    default void a(k7.p_2 block) {
        updateScope((composer, changed) -> {
            block.invoke(m_2.of(composer), changed);
            return Unit.INSTANCE;
        });
    }
}
