// Stands in for androidx.compose.runtime.Composer; of(real) wraps a real one (Of hands every call on).
package t0;

import androidx.compose.runtime.*;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface m_2 extends Composer {
    a_2 a = new a_2();

    static m_2 of(Composer composer) { return composer instanceof m_2 ? (m_2) composer : new Of(composer); }

    default m_2 p(int key) { return of(startRestartGroup(key)); }
    default boolean Q(Object value) { return changed(value); }
    default boolean c(boolean value) { return changed(value); }
    default boolean i(long value) { return changed(value); }
    default boolean k(Object value) { return changedInstance(value); }
    default boolean z(boolean parametersChanged, int flags) { return shouldExecute(parametersChanged, flags); }
    default Object f() { return rememberedValue(); }
    default void H(Object value) { updateRememberedValue(value); }
    default void w() { skipToGroupEnd(); }
    default z3_2 u() { return z3_2.of(endRestartGroup()); }
    default i0_2 D() { return i0_2.of(getCurrentCompositionLocalMap()); }
    default Applier<?> s() { return getApplier(); }
    default void q() { startReusableNode(); }
    default boolean l() { return getInserting(); }
    default void J(k7.a_2 factory) { createNode(factory); }
    default void F() { useNode(); }
    @SuppressWarnings("unchecked")
    default void x(Object value, k7.p_2 block) { apply(value, (Function2) block); }
    default void O() { endNode(); }
    default void R(int key) { startReplaceGroup(key); }
    default void G() { endReplaceGroup(); }

    /** Stands in for Composer.Companion. */
    final class a_2 {
        public Object a() { return Composer.Companion.getEmpty(); }
    }

    /**
     * Of keeps Object's equals and hashCode, and of makes a new Of for each composer that is not
     * already an m_2, so two wrappers of one composer are neither identical nor equal, unlike the
     * single real composer.
     */
    final class Of implements m_2 {
        private final Composer real;

        Of(Composer real) { this.real = real; }

        public Applier<?> getApplier() { return real.getApplier(); }
        public boolean getInserting() { return real.getInserting(); }
        public boolean getSkipping() { return real.getSkipping(); }
        public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
        public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
        public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
        public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
        public long getCompositeKeyHashCode() { return real.getCompositeKeyHashCode(); }
        public void startReplaceableGroup(int a) { real.startReplaceableGroup(a); }
        public void endReplaceableGroup() { real.endReplaceableGroup(); }
        public void startReplaceGroup(int a) { real.startReplaceGroup(a); }
        public void endReplaceGroup() { real.endReplaceGroup(); }
        public void startMovableGroup(int a, Object b) { real.startMovableGroup(a, b); }
        public void endMovableGroup() { real.endMovableGroup(); }
        public void startDefaults() { real.startDefaults(); }
        public void endDefaults() { real.endDefaults(); }
        /**
         * Hands back the wrapped composer, not this wrapper, whereas the real composer's
         * startRestartGroup returns the composer it was called on.
         */
        public Composer startRestartGroup(int a) { return real.startRestartGroup(a); }
        public ScopeUpdateScope endRestartGroup() { return real.endRestartGroup(); }
        public void insertMovableContent(MovableContent<?> a, Object b) { real.insertMovableContent(a, b); }
        public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> a) { real.insertMovableContentReferences(a); }
        public void sourceInformation(String a) { real.sourceInformation(a); }
        public void sourceInformationMarkerStart(int a, String b) { real.sourceInformationMarkerStart(a, b); }
        public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
        public void skipToGroupEnd() { real.skipToGroupEnd(); }
        public void deactivateToEndGroup(boolean a) { real.deactivateToEndGroup(a); }
        public void skipCurrentGroup() { real.skipCurrentGroup(); }
        public void startNode() { real.startNode(); }
        public void startReusableNode() { real.startReusableNode(); }
        public <T> void createNode(Function0<? extends T> a) { real.createNode(a); }
        public void useNode() { real.useNode(); }
        public void endNode() { real.endNode(); }
        public void startReusableGroup(int a, Object b) { real.startReusableGroup(a, b); }
        public void endReusableGroup() { real.endReusableGroup(); }
        public void disableReusing() { real.disableReusing(); }
        public void enableReusing() { real.enableReusing(); }
        public int getCurrentMarker() { return real.getCurrentMarker(); }
        public void endToMarker(int a) { real.endToMarker(a); }
        public <V, T> void apply(V a, Function2<? super T, ? super V, Unit> b) { real.apply(a, b); }
        public Object joinKey(Object a, Object b) { return real.joinKey(a, b); }
        public Object rememberedValue() { return real.rememberedValue(); }
        public void updateRememberedValue(Object a) { real.updateRememberedValue(a); }
        public boolean changed(Object a) { return real.changed(a); }
        public boolean changed(boolean a) { return real.changed(a); }
        public boolean changed(char a) { return real.changed(a); }
        public boolean changed(byte a) { return real.changed(a); }
        public boolean changed(short a) { return real.changed(a); }
        public boolean changed(int a) { return real.changed(a); }
        public boolean changed(float a) { return real.changed(a); }
        public boolean changed(long a) { return real.changed(a); }
        public boolean changed(double a) { return real.changed(a); }
        public boolean changedInstance(Object a) { return real.changedInstance(a); }
        public void recordUsed(RecomposeScope a) { real.recordUsed(a); }
        public boolean shouldExecute(boolean a, int b) { return real.shouldExecute(a, b); }
        public void recordSideEffect(Function0<Unit> a) { real.recordSideEffect(a); }
        public CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
        public <T> T consume(CompositionLocal<T> a) { return real.consume(a); }
        public void startProviders(ProvidedValue<?>[] a) { real.startProviders(a); }
        public void endProviders() { real.endProviders(); }
        public void startProvider(ProvidedValue<?> a) { real.startProvider(a); }
        public void endProvider() { real.endProvider(); }
        public CompositionData getCompositionData() { return real.getCompositionData(); }
        public void collectParameterInformation() { real.collectParameterInformation(); }
        public CancellationHandle scheduleFrameEndCallback(Function0<Unit> a) { return real.scheduleFrameEndCallback(a); }
        public CompositionContext buildContext() { return real.buildContext(); }
        public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
        public ControlledComposition getComposition() { return real.getComposition(); }
        public void disableSourceInformation() { real.disableSourceInformation(); }
    }
}
