/*
 * Supplies fixed Compose UI pieces (text labels, transport icons, a disc drawing and the themed
 * app root), each built once as a static composable lambda and handed out through a getter on the
 * singleton INSTANCE. Each field wraps one private static method, and Compose calls that lambda
 * with a Composer and change flags. The method then either emits its content or skips to the group
 * end. The chain for the whole screen is playerSurface, which runs themedApp to install a
 * MaterialTheme whose content is libraryIcon, which runs appContent and calls
 * CompactPlayerKt.compactPlayer. The static fields are assigned only in their initializers and are
 * only read afterward.
 */
package app.player;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.w_2;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.SliderState;

/**
 * Because the lambdas are static, every caller that reaches a getter through INSTANCE gets the
 * same lambda object on each call, so a composable parameter holding one of them compares equal
 * across recompositions.
 */
public final class ComposableLambdas {
    /**
     * The only instance; the getters are instance methods, so callers reach the static lambdas
     * through this field.
     */
    public static final ComposableLambdas INSTANCE = new ComposableLambdas();

    /**
     * Wraps appContent. composableLambdaInstance pairs the block with the integer key, which is
     * the same number appContent passes to traceEventStart, and false is passed as the tracked
     * flag. The adapter casts its boxed arguments back to Composer and Integer, so a wrong type
     * fails with ClassCastException and a null flag fails in intValue.
     */
    private static Function2 libraryIcon = ComposableLambdaKt.composableLambdaInstance(-351568992, false, new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return ComposableLambdas.appContent((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    /**
     * Wraps themedApp, the lambda that installs the MaterialTheme and then reaches compactPlayer
     * through libraryIcon.
     */
    private static Function2 playerSurface = ComposableLambdaKt.composableLambdaInstance(136667084, false, new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return ComposableLambdas.themedApp((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    /**
     * Three-argument form: the first argument is the RowScope receiver given by the calling
     * button, then the Composer and the flags; doneText rejects a null receiver before drawing.
     */
    private static Function3 doneButton = ComposableLambdaKt.composableLambdaInstance(489000718, false, new Function3() {
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return ComposableLambdas.doneText((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    });
    /**
     * Wraps taglineText, a two-argument lambda with no receiver, unlike the RowScope button
     * labels.
     */
    private static Function2 tagline = ComposableLambdaKt.composableLambdaInstance(1153953941, false, new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return ComposableLambdas.taglineText((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    /**
     * Wraps addFolderButtonText; the RowScope receiver must be non-null or the wrapped method
     * throws before emitting anything.
     */
    private static Function3 addFolderButton = ComposableLambdaKt.composableLambdaInstance(-1095843959, false, new Function3() {
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return ComposableLambdas.addFolderButtonText((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    });
    /**
     * Wraps forgetFoldersText, with the same RowScope receiver rule as the other button labels.
     */
    private static Function3 forgetFoldersButton = ComposableLambdaKt.composableLambdaInstance(-160320832, false, new Function3() {
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return ComposableLambdas.forgetFoldersText((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    });
    /**
     * Wraps settingsText, with the same RowScope receiver rule as the other button labels.
     */
    private static Function3 settingsButton = ComposableLambdaKt.composableLambdaInstance(-32777657, false, new Function3() {
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return ComposableLambdas.settingsText((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    });
    /**
     * Wraps shuffleIcon, which differs from the previous and next icons in both color and size.
     */
    private static Function2 shuffleButton = ComposableLambdaKt.composableLambdaInstance(-548365151, false, new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return ComposableLambdas.shuffleIcon((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    /**
     * Wraps previousIcon; paired with nextButton below, and the two differ only in the icon name
     * passed on.
     */
    private static Function2 previousButton = ComposableLambdaKt.composableLambdaInstance(489177049, false, new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return ComposableLambdas.previousIcon((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    /**
     * Wraps nextIcon, using the same color and size as previousButton.
     */
    private static Function2 nextButton = ComposableLambdaKt.composableLambdaInstance(1495214658, false, new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return ComposableLambdas.nextIcon((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    /**
     * Wraps discCanvas; the first argument is cast to SliderState, so any other type fails with
     * ClassCastException before the composable body runs.
     */
    private static Function3 folderListPanel = ComposableLambdaKt.composableLambdaInstance(900589484, false, new Function3() {
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return ComposableLambdas.discCanvas((SliderState) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    });
    /**
     * Wraps sourcesText, with the same RowScope receiver rule as the other button labels.
     */
    private static Function3 sourcesButton = ComposableLambdaKt.composableLambdaInstance(1885625477, false, new Function3() {
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return ComposableLambdas.sourcesText((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    });
    /**
     * Wraps addFolderText; it has no receiver, unlike addFolderButton, whose label text is
     * different.
     */
    private static Function2 addFolderLabel = ComposableLambdaKt.composableLambdaInstance(-1515927779, false, new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return ComposableLambdas.addFolderText((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    /**
     * Wraps refreshLibraryText, a plain two-argument label lambda.
     */
    private static Function2 refreshLibraryLabel = ComposableLambdaKt.composableLambdaInstance(-1318073978, false, new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return ComposableLambdas.refreshLibraryText((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    /**
     * Wraps grantAccessText, a plain two-argument label lambda.
     */
    private static Function2 grantAccessLabel = ComposableLambdaKt.composableLambdaInstance(1644094117, false, new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return ComposableLambdas.grantAccessText((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    /**
     * Wraps searchPlaceholderText, the only label that passes a text size instead of leaving that
     * slot at 0L.
     */
    private static Function2 searchPlaceholder = ComposableLambdaKt.composableLambdaInstance(1523827351, false, new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return ComposableLambdas.searchPlaceholderText((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    /**
     * Wraps deleteText, with the same RowScope receiver rule as the other button labels.
     */
    private static Function3 deleteButton = ComposableLambdaKt.composableLambdaInstance(-606697347, false, new Function3() {
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return ComposableLambdas.deleteText((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    });

    /**
     * Emits the tagline by passing its string literal to q0.f1_2.b, with every other positional
     * argument left at 0L, null, false or 0, and it returns Unit on both the run path and the skip
     * path.
     */
    private static final Unit taglineText(Composer $composer, int $changed) {
        // Two-argument lambdas test mask 3 against 2: with $changed = 2, (2 & 3) is 2, so the
        // first argument is false and the composer may skip; with $changed = 0, it is true and the
        // body runs.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // traceEventStart here and traceEventEnd below use the same guard, so the two stay
            // paired as long as nothing in between throws.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1153953941, $changed, -1, "org.example.player.ComposableSingletons$MainActivityKt.lambda$1153953941.<anonymous> (MainActivity.kt:98)");
            }
            q0.f1_2.b("A tu manera", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body does not run, this call moves the composer past this lambda's group
            // and keeps the content emitted last time.
            $composer.skipToGroupEnd();
        }
        // Compose lambdas produce no useful value, so both branches end by returning the Unit
        // singleton.
        return Unit.INSTANCE;
    }

    /**
     * Builds the app's color scheme from CompactPlayerKt getters and inline color literals, then
     * calls MaterialTheme with libraryIcon as its content, so compactPlayer runs inside this
     * theme.
     */
    private static final Unit themedApp(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(136667084, $changed, -1, "org.example.player.ComposableSingletons$MainActivityKt.lambda$136667084.<anonymous> (MainActivity.kt:54)");
            }
            // Primary takes the accent color while onPrimary and background both take the
            // background color, so content on primary elements uses the background shade.
            long primary = CompactPlayerKt.getAccentColor();
            long onPrimary = CompactPlayerKt.getBackgroundColor();
            long background = CompactPlayerKt.getBackgroundColor();
            // Surface is a fixed literal here and is not read from CompactPlayerKt, so changing
            // the palette getters leaves it as it is.
            long surface = ColorKt.Color(4279835163L);
            // onSurface and onBackground both read the same text color getter, so text on surfaces
            // and on the background stays the same color.
            long onSurface = CompactPlayerKt.getTextColor();
            long onBackground = CompactPlayerKt.getTextColor();
            // All locals are read before the theme call, and the scheme call places them by
            // position, so moving one slot changes which role a color fills.
            long onSurfaceVariant = CompactPlayerKt.getMutedTextColor();
            // Dark color scheme; the mask leaves every color not given here at its default
            MaterialThemeKt.MaterialTheme(q0.ColorSchemeKt.e(primary, onPrimary, 0L, 0L, 0L, CompactPlayerKt.getSecondaryColor(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, background, onBackground, surface, onSurface, ColorKt.Color(4280558886L), onSurfaceVariant, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -516132, 15, null), null, null, libraryIcon, $composer, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the "next" transport icon in the text color, with a modifier from w_2.o on
     * Modifier.Companion and b3.h_2.g(20), and a further argument built from the composer by
     * t0.m_2.of.
     */
    private static final Unit nextIcon(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1495214658, $changed, -1, "org.example.player.ComposableSingletons$MainActivityKt.lambda$1495214658.<anonymous> (MainActivity.kt:237)");
            }
            TapeVisualsKt.transportIcon("next", CompactPlayerKt.getTextColor(), w_2.o(Modifier.Companion, b3.h_2.g(20)), t0.m_2.of($composer), 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the search placeholder; unlike the other labels, it passes TextUnitKt.getSp(13) as the
     * fourth argument, so its flag integers (3078, 131062) differ from the usual 6 and 131070.
     */
    private static final Unit searchPlaceholderText(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1523827351, $changed, -1, "org.example.player.ComposableSingletons$MainActivityKt.lambda$1523827351.<anonymous> (MainActivity.kt:284)");
            }
            q0.f1_2.b("Buscar canción, artista o álbum", null, 0L, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the grant-access label through the same q0.f1_2.b call pattern as the other plain
     * labels.
     */
    private static final Unit grantAccessText(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1644094117, $changed, -1, "org.example.player.ComposableSingletons$MainActivityKt.lambda$1644094117.<anonymous> (MainActivity.kt:279)");
            }
            q0.f1_2.b("Dar acceso", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label for a text button: emits the sources string inside the caller's RowScope.
     */
    private static final Unit sourcesText(RowScope $this$TextButton, Composer $composer, int $changed) {
        // Kotlin's null check on the receiver throws at once if a caller passes null, before any
        // composer work starts.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Three-argument lambdas test mask 17 against 16: with $changed = 16 or 18, the masked
        // value is 16, so the first argument is false; with $changed = 0, it is true and the body
        // runs.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1885625477, $changed, -1, "org.example.player.ComposableSingletons$MainActivityKt.lambda$1885625477.<anonymous> (MainActivity.kt:275)");
            }
            q0.f1_2.b("Fuentes", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the done label inside a text button's RowScope, following the same gate, trace and
     * skip steps as the other button labels.
     */
    private static final Unit doneText(RowScope $this$TextButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(489000718, $changed, -1, "org.example.player.ComposableSingletons$MainActivityKt.lambda$489000718.<anonymous> (MainActivity.kt:114)");
            }
            q0.f1_2.b("Listo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the "previous" transport icon, matching nextIcon in color, modifier and flags so the
     * two controls stay alike.
     */
    private static final Unit previousIcon(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(489177049, $changed, -1, "org.example.player.ComposableSingletons$MainActivityKt.lambda$489177049.<anonymous> (MainActivity.kt:235)");
            }
            TapeVisualsKt.transportIcon("previous", CompactPlayerKt.getTextColor(), w_2.o(Modifier.Companion, b3.h_2.g(20)), t0.m_2.of($composer), 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a small disc canvas for the slider slot, with its modifier built like the 20-size
     * icons.
     */
    private static final Unit discCanvas(SliderState $unused$var$, Composer $composer, int $changed) {
        // A null SliderState is rejected here by Kotlin's parameter check before anything is
        // drawn.
        Intrinsics.checkNotNullParameter($unused$var$, "$unused$var$");
        // Same 17-versus-16 gate as the RowScope labels, since this lambda also takes three
        // arguments.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(900589484, $changed, -1, "org.example.player.ComposableSingletons$MainActivityKt.lambda$900589484.<anonymous> (MainActivity.kt:254)");
            }
            Modifier iconModifier = w_2.o(Modifier.Companion, b3.h_2.g(20));
            // The draw callback is remembered so it is created only once
            Object onDraw = $composer.rememberedValue();
            // On the first composition, the slot holds the composer's Empty marker, so the
            // callback is built once; on later recompositions, the stored instance is returned and
            // this branch is skipped.
            if (onDraw == Composer.Companion.getEmpty()) {
                onDraw = (Function1) new Function1() {
                    public final Object invoke(Object obj) {
                        return ComposableLambdas.drawCdBackground((DrawScope) obj);
                    }
                };
                // Storing the callback in the slot is what lets later passes reuse it; leaving
                // this out would build a new lambda every time.
                $composer.updateRememberedValue(onDraw);
            }
            // Canvas calls onDraw with its DrawScope, and onDraw forwards that scope to
            // drawCdBackground.
            CanvasKt.Canvas(iconModifier, (Function1) onDraw, $composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Makes three calls on the canvas draw scope in order, so later results lie over earlier ones.
     * The first uses a color from n1.m1_2, the second a brush built from a two-color list, and the
     * third a fixed color with a p1.k_2 object.
     */
    private static final Unit drawCdBackground(DrawScope $this$Canvas) {
        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
        // The first call passes only the scope and a color and leaves its other arguments at their
        // defaults.
        p1.f_2.e0($this$Canvas, n1.m1_2.b.a(), 0.0f, 0L, 0.0f, null, null, 0, 126, null);
        // The scaled value is 0.44 times m1.l_2.h of the scope's size value; if that gives 100,
        // the brush call receives 44.
        p1.f_2.O1($this$Canvas, n1.c1_2.a_2.d(n1.c1_2.b, CollectionsKt.listOf(new n1.m1_2[]{n1.m1_2.g(ColorKt.Color(4293122758L)), n1.m1_2.g(ColorKt.Color(4285885793L))}), 0L, 0L, 0, 14, null), m1.l_2.h(p1.f_2.of($this$Canvas).e()) * 0.44f, 0L, 0.0f, null, null, 0, 124, null);
        // Uses the same 0.44 factor as the call above, so both get an equal value: 44 in the
        // example of 100. The p1.k_2 object takes i1 of b3.h_2.g(1), computed from the scope.
        p1.f_2.e0($this$Canvas, ColorKt.Color(4293515710L), m1.l_2.h(p1.f_2.of($this$Canvas).e()) * 0.44f, 0L, 0.0f, new p1.k_2(p1.f_2.of($this$Canvas).i1(b3.h_2.g(1)), 0.0f, 0, 0, null, 30, null), null, 0, 108, null);
        return Unit.INSTANCE;
    }

    /**
     * Emits the add-a-folder string for a text button; addFolderText emits a shorter string
     * without a receiver.
     */
    private static final Unit addFolderButtonText(RowScope $this$TextButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1095843959, $changed, -1, "org.example.player.ComposableSingletons$MainActivityKt.lambda$-1095843959.<anonymous> (MainActivity.kt:109)");
            }
            q0.f1_2.b("Añadir una carpeta", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the refresh-library label through the plain two-argument gate.
     */
    private static final Unit refreshLibraryText(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1318073978, $changed, -1, "org.example.player.ComposableSingletons$MainActivityKt.lambda$-1318073978.<anonymous> (MainActivity.kt:278)");
            }
            q0.f1_2.b("Actualizar biblioteca", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the add-folder label through the plain two-argument gate.
     */
    private static final Unit addFolderText(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1515927779, $changed, -1, "org.example.player.ComposableSingletons$MainActivityKt.lambda$-1515927779.<anonymous> (MainActivity.kt:277)");
            }
            q0.f1_2.b("Añadir carpeta", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the forget-folders label inside a text button's RowScope.
     */
    private static final Unit forgetFoldersText(RowScope $this$TextButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-160320832, $changed, -1, "org.example.player.ComposableSingletons$MainActivityKt.lambda$-160320832.<anonymous> (MainActivity.kt:110)");
            }
            q0.f1_2.b("Olvidar las carpetas", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the settings label inside a text button's RowScope.
     */
    private static final Unit settingsText(RowScope $this$TextButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-32777657, $changed, -1, "org.example.player.ComposableSingletons$MainActivityKt.lambda$-32777657.<anonymous> (MainActivity.kt:129)");
            }
            q0.f1_2.b("Ajustes", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content of the theme set in themedApp: it calls compactPlayer with a null first argument, 0
     * flags and a final 1.
     */
    private static final Unit appContent(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-351568992, $changed, -1, "org.example.player.ComposableSingletons$MainActivityKt.lambda$-351568992.<anonymous> (MainActivity.kt:57)");
            }
            CompactPlayerKt.compactPlayer(null, $composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the "shuffle" icon in the accent color, using b3.h_2.g(17) where previous and next use
     * 20.
     */
    private static final Unit shuffleIcon(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-548365151, $changed, -1, "org.example.player.ComposableSingletons$MainActivityKt.lambda$-548365151.<anonymous> (MainActivity.kt:207)");
            }
            TapeVisualsKt.transportIcon("shuffle", CompactPlayerKt.getAccentColor(), w_2.o(Modifier.Companion, b3.h_2.g(17)), t0.m_2.of($composer), 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the delete label inside a text button's RowScope.
     */
    private static final Unit deleteText(RowScope $this$TextButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-606697347, $changed, -1, "org.example.player.ComposableSingletons$MainActivityKt.lambda$-606697347.<anonymous> (MainActivity.kt:285)");
            }
            q0.f1_2.b("Borrar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its static field unchanged, so repeated calls yield the identical
     * lambda.
     */
    public final Function3 getAddFolderButton() {
        return addFolderButton;
    }

    public final Function2 getRefreshLibraryLabel() {
        return refreshLibraryLabel;
    }

    public final Function2 getAddFolderLabel() {
        return addFolderLabel;
    }

    public final Function3 getForgetFoldersButton() {
        return forgetFoldersButton;
    }

    public final Function3 getSettingsButton() {
        return settingsButton;
    }

    public final Function2 getShuffleButton() {
        return shuffleButton;
    }

    public final Function3 getDeleteButton() {
        return deleteButton;
    }

    public final Function2 getTagline() {
        return tagline;
    }

    public final Function2 getPlayerSurface() {
        return playerSurface;
    }

    public final Function2 getNextButton() {
        return nextButton;
    }

    public final Function2 getSearchPlaceholder() {
        return searchPlaceholder;
    }

    public final Function2 getGrantAccessLabel() {
        return grantAccessLabel;
    }

    public final Function3 getSourcesButton() {
        return sourcesButton;
    }

    public final Function3 getDoneButton() {
        return doneButton;
    }

    public final Function2 getPreviousButton() {
        return previousButton;
    }

    /**
     * Returns the lambda that runs discCanvas, so callers must pass a SliderState as its first
     * argument.
     */
    public final Function3 getFolderListPanel() {
        return folderListPanel;
    }
}
