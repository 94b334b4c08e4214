/*
 * Draws the small cassette-deck visuals and transport keys of the player from CompactPlayerKt
 * colors and fixed color literals. Each public function follows one pattern: it folds its
 * arguments into a `dirty` bit mask and either runs its body or skips it through `w()`. It keeps
 * its draw lambda in the composer's slot so the lambda is reused across recompositions, passes
 * that lambda with a modifier to `u_2.b`, and finally hands the scope from `u()` a lambda that
 * calls the same function again. `transportKey` supplies `transportKeyContent` as its content, and
 * that content calls `transportIcon`, which picks a shape from the `kind` string and uses
 * `drawTriangle` for three of its cases.
 */
package app.player;

import androidx.compose.foundation.layout.r_2;

import b3.h_2;

import d2.a0_2;

import f2.g_2;

import g1.e_2;
import g1.k_2;
import g1.m_2;

import java.util.Iterator;

import k7.a_2;
import k7.l_2;
import k7.q_2;

import l7.p_2;

import n1.c1_2;
import n1.k2_2;
import n1.m1_2;
import n1.n1_2;
import n1.s0_2;

import p1.f_2;

import q.u_2;

import q0.f1_2;

import t0.e3_2;
import t0.i0_2;
import t0.j5_2;
import t0.w_2;
import t0.z3_2;

import w.c_2;
import w.h0_2;
import w.j0_2;
import w.n0_2;
import w.o_2;
import w.q0_2;
import w.r0_2;

import x6.z_2;

public abstract class TapeVisualsKt {
    /**
     * The single parameter owns bits 1 to 3 of `changed`; only when the caller leaves them zero
     * does the code compare `modifier` through `Q` and record 4 for a change or 2 for none.
     */
    public static final void speakerGrille(final m_2 modifier, t0.m_2 composer, final int changed) {
        int dirty;
        p_2.e(modifier, "modifier");
        t0.m_2 current = composer.p(224605800);
        if ((changed & 6) == 0) {
            dirty = (current.Q(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body runs unless the parameter slot holds 2 and bit 0 is clear; for example, `dirty`
        // = 2 gives (2 & 3) = 2 and skips to `w()`, while 4 or 6 runs the body.
        if (current.z((dirty & 3) != 2, dirty & 1)) {
            if (w_2.L()) {
                w_2.U(224605800, dirty, -1, "org.example.player.SpeakerGrille (TapeVisuals.kt:83)");
            }
            // The draw lambda is remembered so it is created only once per composition.
            Object drawGrilleDots = current.f();
            if (drawGrilleDots == t0.m_2.a.a()) {
                drawGrilleDots = (l_2) canvas -> {
                    f_2 f = (f_2) canvas;
                    p_2.e(f, "$this$Canvas");
                    // Draws 48 dots in 4 rows of 12, each centered in its cell: with a width of
                    // 120, column 0 lands at x = 120 * 0.5 / 12 = 5 and column 11 at 115; with a
                    // height of 40, row 0 lands at y = 5 and row 3 at 35.
                    for (int row = 0; row < 4; row++) {
                        for (int column = 0; column < 12; column++) {
                            long dotColor = n1_2.d(4279048466L);
                            float radius = f.i1(h_2.g(1.5f));
                            float x = Float.intBitsToFloat((int) (f.e() >> 32)) * (column + 0.5f) / 12;
                            float y = Float.intBitsToFloat((int) (f.e() & 0xFFFFFFFFL)) * (row + 0.5f) / 4;
                            // Offsets pack two floats into one long: x in the high bits, y in the low bits.
                            f_2.e0(f, dotColor, radius, m1.f_2.e((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL), 0.0f, null, null, 0, 120, null);
                        }
                    }
                    return z_2.a;
                };
                current.H(drawGrilleDots);
            }
            // Only the modifier's slot bits (`dirty & 0xe`) are forwarded, together with the
            // constant 0x30.
            u_2.b(modifier, (l_2) drawGrilleDots, current, dirty & 0xe | 0x30);
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            current.w();
        }
        // A null scope means nothing was registered for restart, so the function just returns;
        // otherwise the stored lambda repeats this call with the same argument and `changed | 1`.
        z3_2 scope = current.u();
        if (scope == null) {
            return;
        }
        scope.a((composerArg, changedArg) -> {
            speakerGrille(modifier, (t0.m_2) composerArg, e3_2.a(changed | 1));
            return z_2.a;
        });
    }

    /**
     * The lamp's look depends only on `isPlaying`, whose slot is filled by comparing it through
     * `c` when the caller leaves bits 1 to 3 of `changed` empty.
     */
    public static final void statusLamp(final boolean isPlaying, t0.m_2 composer, final int changed) {
        int dirty;
        t0.m_2 current = composer.p(915703161);
        if ((changed & 6) == 0) {
            dirty = (current.c(isPlaying) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (current.z((dirty & 3) != 2, dirty & 1)) {
            if (w_2.L()) {
                w_2.U(915703161, dirty, -1, "org.example.player.StatusLamp (TapeVisuals.kt:29)");
            }
            e_2.c_2 verticalAlignment = e_2.a.i();
            c_2.f_2 arrangement = c_2.a.o(h_2.g(5));
            m_2.a_2 modifierCompanion = m_2.a_5;
            // The next steps emit one layout node: `s()` is checked first, `q()` starts the node,
            // and `l()` chooses between `J(factory)` and `F()`. After that, the policy, locals,
            // key hash and modifier are written through the updater, and `O()` at the end closes
            // the node.
            a0_2 rowPolicy = n0_2.b(arrangement, verticalAlignment, current, 54);
            int compositeKeyHash = Long.hashCode(t0.h_2.b(current, 0));
            i0_2 localMap = current.D();
            m_2 materialized = k_2.e(current, modifierCompanion);
            g_2.a_2 node = g_2.d_4;
            a_2 factory = node.a();
            if (current.s() == null) {
                t0.h_2.d();
            }
            current.q();
            if (current.l()) {
                current.J(factory);
            } else {
                current.F();
            }
            t0.m_2 updater = j5_2.a(current);
            j5_2.b(updater, rowPolicy, node.c());
            j5_2.b(updater, localMap, node.e());
            k7.p_2 setHash = node.b();
            // The hash is written only on a fresh node or when the stored value differs, so an
            // unchanged key costs no update.
            if (updater.l() || !p_2.a(updater.f(), compositeKeyHash)) {
                updater.H(compositeKeyHash);
                updater.x(compositeKeyHash, setHash);
            }
            j5_2.b(updater, materialized, node.d());
            r0_2 rowScope = r0_2.a;
            m_2 lampModifier = androidx.compose.foundation.layout.w_2.o(modifierCompanion, h_2.g(8));
            // A value of exactly 4 in the `isPlaying` slot means it changed since the last pass.
            // The cached lambda captures `isPlaying`, so it must be rebuilt then; otherwise it
            // would keep drawing the old color.
            boolean playingChanged = (dirty & 0xe) == 4;
            Object drawLamp = current.f();
            if (playingChanged || drawLamp == t0.m_2.a.a()) {
                drawLamp = (l_2) canvas -> {
                    f_2 f = (f_2) canvas;
                    p_2.e(f, "$this$Canvas");
                    // Accent color while playing, a fixed color literal otherwise.
                    f_2.e0(f, isPlaying ? CompactPlayerKt.getAccentColor() : n1_2.d(4283781966L), 0.0f, 0L, 0.0f, null, null, 0, 126, null);
                    return z_2.a;
                };
                current.H(drawLamp);
            }
            u_2.b(lampModifier, (l_2) drawLamp, current, 6);
            // The text and its color switch together with the lamp: "PLAY" in the accent color, or
            // "READY" in the dimmed color.
            CompactPlayerKt.drawColoredText(isPlaying ? "PLAY" : "READY", isPlaying ? CompactPlayerKt.getAccentColor() : CompactPlayerKt.getDimmedColor(), current, 0, 0);
            current.O();
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            current.w();
        }
        z3_2 scope = current.u();
        if (scope == null) {
            return;
        }
        scope.a((composerArg, changedArg) -> {
            statusLamp(isPlaying, (t0.m_2) composerArg, e3_2.a(changed | 1));
            return z_2.a;
        });
    }

    /**
     * Unlike `statusLamp`, the draw lambda captures no parameter and reads its colors at draw
     * time, so it is cached once with no keys.
     */
    public static final void tapeMark(final m_2 modifier, t0.m_2 composer, final int changed) {
        int dirty;
        p_2.e(modifier, "modifier");
        t0.m_2 current = composer.p(-220552061);
        if ((changed & 6) == 0) {
            dirty = (current.Q(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (current.z((dirty & 3) != 2, dirty & 1)) {
            if (w_2.L()) {
                w_2.U(-220552061, dirty, -1, "org.example.player.TapeMark (TapeVisuals.kt:73)");
            }
            Object drawTape = current.f();
            if (drawTape == t0.m_2.a.a()) {
                drawTape = (l_2) canvas -> {
                    f_2 f = (f_2) canvas;
                    p_2.e(f, "$this$Canvas");
                    long accentColor = CompactPlayerKt.getAccentColor();
                    float bodyTop = Float.intBitsToFloat((int) (f.e() & 0xFFFFFFFFL)) * 0.18f;
                    long bodyOffset = m1.f_2.e((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(bodyTop) & 0xFFFFFFFFL);
                    float bodyWidth = Float.intBitsToFloat((int) (f.e() >> 32));
                    float bodyHeight = Float.intBitsToFloat((int) (f.e() & 0xFFFFFFFFL)) * 0.64f;
                    long bodyWidthBits = Float.floatToRawIntBits(bodyWidth);
                    f_2.R1(f, accentColor, bodyOffset, m1.l_2.d(Float.floatToRawIntBits(bodyHeight) & 0xFFFFFFFFL | bodyWidthBits << 32), m1.a_2.b((long) Float.floatToRawIntBits(5.0f) << 32 | Float.floatToRawIntBits(5.0f) & 0xFFFFFFFFL), null, 0.0f, null, 0, 240, null);
                    long labelColor = CompactPlayerKt.getPrimaryColor();
                    // The label starts at (0.12w, 0.33h) and is 0.76w by 0.29h, so its right edge
                    // sits at 0.88w and its bottom at 0.62h, inside the body on every side.
                    float labelX = Float.intBitsToFloat((int) (f.e() >> 32)) * 0.12f;
                    float labelY = Float.intBitsToFloat((int) (f.e() & 0xFFFFFFFFL)) * 0.33f;
                    long labelOffset = m1.f_2.e((long) Float.floatToRawIntBits(labelX) << 32 | Float.floatToRawIntBits(labelY) & 0xFFFFFFFFL);
                    float labelWidth = Float.intBitsToFloat((int) (f.e() >> 32)) * 0.76f;
                    float labelHeight = Float.intBitsToFloat((int) (f.e() & 0xFFFFFFFFL)) * 0.29f;
                    // Both rectangles get the same corner pair, 5.0 in x and 5.0 in y, packed
                    // through `m1.a_2.b`.
                    f_2.R1(f, labelColor, labelOffset, m1.l_2.d((long) Float.floatToRawIntBits(labelWidth) << 32 | Float.floatToRawIntBits(labelHeight) & 0xFFFFFFFFL), m1.a_2.b((long) Float.floatToRawIntBits(5.0f) << 32 | Float.floatToRawIntBits(5.0f) & 0xFFFFFFFFL), null, 0.0f, null, 0, 240, null);
                    // Two reels, at 30% and 70% of the width on the line y = 0.475h, each with a
                    // radius of 0.09w; for a width of 100 that gives centers at x = 30 and 70 and
                    // a radius of 9.
                    Iterator reelPositions = y6.s_2.o(new Float[]{0.3f, 0.7f}).iterator();
                    while (reelPositions.hasNext()) {
                        float position = ((Number) reelPositions.next()).floatValue();
                        long reelColor = CompactPlayerKt.getAccentColor();
                        float reelRadius = Float.intBitsToFloat((int) (f.e() >> 32)) * 0.09f;
                        float reelX = Float.intBitsToFloat((int) (f.e() >> 32)) * position;
                        float reelY = Float.intBitsToFloat((int) (f.e() & 0xFFFFFFFFL)) * 0.475f;
                        f_2.e0(f, reelColor, reelRadius, m1.f_2.e((long) Float.floatToRawIntBits(reelX) << 32 | Float.floatToRawIntBits(reelY) & 0xFFFFFFFFL), 0.0f, null, null, 0, 120, null);
                    }
                    long lineColor = CompactPlayerKt.getPrimaryColor();
                    // The stroke runs from (0.3w, 0.71h) to (0.7w, 0.71h), joining the reels' x
                    // positions below them, with 2.0 passed as the width argument.
                    float startX = Float.intBitsToFloat((int) (f.e() >> 32)) * 0.3f;
                    float startY = Float.intBitsToFloat((int) (f.e() & 0xFFFFFFFFL)) * 0.71f;
                    long start = m1.f_2.e((long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xFFFFFFFFL);
                    float endX = Float.intBitsToFloat((int) (f.e() >> 32)) * 0.7f;
                    float endY = Float.intBitsToFloat((int) (f.e() & 0xFFFFFFFFL)) * 0.71f;
                    f_2.m0(f, lineColor, start, m1.f_2.e((long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xFFFFFFFFL), 2.0f, 0, null, 0.0f, null, 0, 496, null);
                    return z_2.a;
                };
                current.H(drawTape);
            }
            u_2.b(modifier, (l_2) drawTape, current, dirty & 0xe | 0x30);
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            current.w();
        }
        z3_2 scope = current.u();
        if (scope == null) {
            return;
        }
        scope.a((composerArg, changedArg) -> {
            tapeMark(modifier, (t0.m_2) composerArg, e3_2.a(changed | 1));
            return z_2.a;
        });
    }

    /**
     * Three parameters take three slots of `changed`: `kind` uses bits 1 to 3 (2 or 4), `color`
     * uses 16 or 32, and `modifier` uses 128 or 256.
     */
    public static final void transportIcon(final String kind, final long color, final m_2 modifier, t0.m_2 composer, final int changed) {
        int dirty;
        p_2.e(kind, "kind");
        p_2.e(modifier, "modifier");
        t0.m_2 current = composer.p(306270664);
        if ((changed & 6) == 0) {
            dirty = (current.Q(kind) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= current.i(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= current.Q(modifier) ? 256 : 128;
        }
        // 147 is 1 + 2 + 16 + 128, and 146 is the value with every slot reporting "same" and bit 0
        // clear; any changed slot, or bit 0 set, makes the body run.
        if (current.z((dirty & 147) != 146, dirty & 1)) {
            if (w_2.L()) {
                w_2.U(306270664, dirty, -1, "org.example.player.TransportIcon (TapeVisuals.kt:54)");
            }
            // The lambda captures `kind` and `color` but not `modifier`, so only a change to
            // either of those two forces a new lambda.
            boolean keysChanged = (dirty & 0x70) == 32 | (dirty & 0xe) == 4;
            Object drawIcon = current.f();
            if (keysChanged || drawIcon == t0.m_2.a.a()) {
                drawIcon = (l_2) canvas -> {
                    f_2 f = (f_2) canvas;
                    p_2.e(f, "$this$Canvas");
                    float width = Float.intBitsToFloat((int) (f.e() >> 32));
                    float height = Float.intBitsToFloat((int) (f.e() & 0xFFFFFFFFL));
                    // Each case works in fractions of the unpacked width and height, so the icon
                    // scales to any size; any `kind` not matched here falls through to the
                    // triangle in `default`.
                    switch (kind) {
                        case "previous":
                            drawTriangle(f, color, width, height, 0.85f, 0.28f);
                            // For a width of 100, "previous" has its triangle base at x = 85 and
                            // its tip at x = 28, plus a bar from x = 11 to 23 covering 18% to 82%
                            // of the height; "next" mirrors this with the base at 15, the tip at
                            // 72 and the bar from 77 to 89.
                            f_2.B1(f, color, m1.f_2.e((long) Float.floatToRawIntBits(width * 0.11f) << 32 | Float.floatToRawIntBits(height * 0.18f) & 0xFFFFFFFFL), m1.l_2.d((long) Float.floatToRawIntBits(width * 0.12f) << 32 | Float.floatToRawIntBits(height * 0.64f) & 0xFFFFFFFFL), 0.0f, null, null, 0, 120, null);
                            break;
                        case "next":
                            drawTriangle(f, color, width, height, 0.15f, 0.72f);
                            f_2.B1(f, color, m1.f_2.e((long) Float.floatToRawIntBits(width * 0.77f) << 32 | Float.floatToRawIntBits(height * 0.18f) & 0xFFFFFFFFL), m1.l_2.d((long) Float.floatToRawIntBits(width * 0.12f) << 32 | Float.floatToRawIntBits(height * 0.64f) & 0xFFFFFFFFL), 0.0f, null, null, 0, 120, null);
                            break;
                        case "pause": {
                            // `barWidth` is both the left bar's x and its width, so for a width of
                            // 100 the bars cover x 20 to 40 and 60 to 80, each from 18% to 82% of
                            // the height.
                            float barWidth = width * 0.2f;
                            float barTop = height * 0.18f;
                            long leftBar = m1.f_2.e((long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(barTop) & 0xFFFFFFFFL);
                            float barHeight = height * 0.64f;
                            f_2.B1(f, color, leftBar, m1.l_2.d((long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(barHeight) & 0xFFFFFFFFL), 0.0f, null, null, 0, 120, null);
                            f_2.B1(f, color, m1.f_2.e((long) Float.floatToRawIntBits(0.6f * width) << 32 | Float.floatToRawIntBits(barTop) & 0xFFFFFFFFL), m1.l_2.d((long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(barHeight) & 0xFFFFFFFFL), 0.0f, null, null, 0, 120, null);
                            break;
                        }
                        case "shuffle": {
                            // Two strokes of width 0.09w cross in the middle. The first path
                            // passes (0.08w, 0.23h), (0.3w, 0.23h), (0.69w, 0.77h) and (0.94w,
                            // 0.77h), and the second path swaps the two y values.
                            k2_2 upperPath = s0_2.a();
                            float startX = 0.08f * width;
                            float topY = height * 0.23f;
                            upperPath.m(startX, topY);
                            float bendStartX = 0.3f * width;
                            upperPath.s(bendStartX, topY);
                            float bendEndX = 0.69f * width;
                            float bottomY = height * 0.77f;
                            upperPath.s(bendEndX, bottomY);
                            float endX = 0.94f * width;
                            upperPath.s(endX, bottomY);
                            float strokeWidth = width * 0.09f;
                            f_2.V0(f, upperPath, color, 0.0f, new p1.k_2(strokeWidth, 0.0f, 0, 0, null, 30, null), null, 0, 52, null);
                            k2_2 lowerPath = s0_2.a();
                            lowerPath.m(startX, bottomY);
                            lowerPath.s(bendStartX, bottomY);
                            lowerPath.s(bendEndX, topY);
                            lowerPath.s(endX, topY);
                            f_2.V0(f, lowerPath, color, 0.0f, new p1.k_2(strokeWidth, 0.0f, 0, 0, null, 30, null), null, 0, 52, null);
                            // One arrowhead per strand end, at 23% and 77% of the height. Each
                            // passes from (0.78w, position - 0.13) to (0.94w, position) and back
                            // to (0.78w, position + 0.13); for 0.23 that spans 10% to 36% of the
                            // height.
                            Iterator arrowPositions = y6.s_2.o(new Float[]{0.23f, 0.77f}).iterator();
                            while (arrowPositions.hasNext()) {
                                float position = ((Number) arrowPositions.next()).floatValue();
                                k2_2 arrow = s0_2.a();
                                float arrowX = 0.78f * width;
                                arrow.m(arrowX, height * (position - 0.13f));
                                arrow.s(endX, height * position);
                                arrow.s(arrowX, height * (position + 0.13f));
                                f_2.V0(f, arrow, color, 0.0f, new p1.k_2(strokeWidth, 0.0f, 0, 0, null, 30, null), null, 0, 52, null);
                            }
                            break;
                        }
                        default:
                            drawTriangle(f, color, width, height, 0.25f, 0.85f);
                            break;
                    }
                    return z_2.a;
                };
                current.H(drawIcon);
            }
            // Shifting right by 6 moves the modifier slot down into the first slot: 256 becomes 4
            // and 128 becomes 2.
            u_2.b(modifier, (l_2) drawIcon, current, dirty >> 6 & 0xe);
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            current.w();
        }
        z3_2 scope = current.u();
        if (scope == null) {
            return;
        }
        scope.a((composerArg, changedArg) -> {
            transportIcon(kind, color, modifier, (t0.m_2) composerArg, e3_2.a(changed | 1));
            return z_2.a;
        });
    }

    /**
     * Builds a closed three-point path whose base is a vertical edge at `baseX` from 18% to 82% of
     * the height, with the tip at `tipX` on the mid-height line. The triangle points right when
     * `tipX` > `baseX`, as with the `default` values 0.25 to 0.85, and left when it is smaller, as
     * with "previous".
     */
    private static final void drawTriangle(f_2 f, long color, float width, float height, float baseX, float tipX) {
        k2_2 path = s0_2.a();
        path.m(width * baseX, height * 0.18f);
        path.s(width * tipX, height * 0.5f);
        path.s(width * baseX, height * 0.82f);
        path.close();
        f_2.V0(f, path, color, 0.0f, null, null, 0, 60, null);
    }

    /**
     * The six parameters take slots in `changed` three bits apart: `label` 2/4, `kind` 16/32,
     * `active` 128/256, `enabled` 1024/2048, `modifier` 8192/16384 and `click` 65536/131072.
     */
    public static final void transportKey(final String label, final String kind, final boolean active, final boolean enabled, final m_2 modifier, final a_2 click, t0.m_2 composer, final int changed) {
        int dirty;
        p_2.e(label, "label");
        p_2.e(kind, "kind");
        p_2.e(modifier, "modifier");
        p_2.e(click, "click");
        t0.m_2 current = composer.p(-213417552);
        if ((changed & 6) == 0) {
            dirty = (current.Q(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= current.Q(kind) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= current.c(active) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= current.c(enabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= current.Q(modifier) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= current.k(click) ? 131072 : 65536;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, every slot at "same", and the mask 74899
        // adds bit 0; the key is rebuilt when any argument differs or bit 0 is set.
        if (current.z((74899 & dirty) != 74898, dirty & 1)) {
            if (w_2.L()) {
                w_2.U(-213417552, dirty, -1, "org.example.player.TransportKey (TapeVisuals.kt:37)");
            }
            // The single value 4 is reused for the padding around the key, for the shape passed to
            // `b0.g_2.c` and for the first content padding value, with 9 as the second.
            m_2 sized = androidx.compose.foundation.layout.w_2.k(modifier, h_2.g(64), 0.0f, 2, null);
            float inset = 4;
            m_2 keyModifier = j0_2.K(sized, h_2.g(inset));
            b0.f_2 shape = b0.g_2.c(h_2.g(inset));
            h0_2 contentPadding = r_2.f(h_2.g(inset), h_2.g(9));
            // The border is a width of 1 in the accent color at 0.5 through `m1_2.k` only when the
            // key is both active and enabled; every other combination uses a fixed color literal.
            q.r_2 border = q.s_2.a(h_2.g(1), (active && enabled) ? m1_2.k(CompactPlayerKt.getAccentColor(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null) : n1_2.d(4284243288L));
            q0.f_2 buttonDefaults = q0.f_2.a;
            m1_2.a_2 colorCompanion = m1_2.b;
            // The last flag argument remaps slots for the callee: `dirty >> 15 & 0xe` moves
            // `click` from 65536/131072 to 2/4, and `dirty >> 3 & 0x380` moves `enabled` from
            // 1024/2048 to 128/256. The content lambda uses the key 1182218656, the same one
            // `transportKeyContent` traces.
            q0.h_2.a(click, keyModifier, enabled, shape, buttonDefaults.b(colorCompanion.d(), active ? CompactPlayerKt.getAccentColor() : CompactPlayerKt.getSecondaryColor(), colorCompanion.d(), n1_2.d(4286019184L), current, q0.f_2.o << 12 | 0xd86, 0), null, border, contentPadding, null, b1.g_2.d(1182218656, true, (q_2) (buttonScope, contentComposer, contentChanged) -> transportKeyContent(label, active, enabled, kind, (q0_2) buttonScope, (t0.m_2) contentComposer, (Integer) contentChanged), current, 54), current, dirty >> 15 & 0xe | 0x30c00000 | dirty >> 3 & 0x380, 288);
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            current.w();
        }
        z3_2 scope = current.u();
        if (scope == null) {
            return;
        }
        scope.a((composerArg, changedArg) -> {
            transportKey(label, kind, active, enabled, modifier, click, (t0.m_2) composerArg, e3_2.a(changed | 1));
            return z_2.a;
        });
    }

    /**
     * Emits two nested layout nodes with its own `q()`/`O()` pairs. The inner one, named box,
     * stacks the optional glow under the icon; it closes at the first `O()`, so the label that
     * follows lands in the outer column below it.
     */
    private static final z_2 transportKeyContent(final String label, final boolean active, final boolean enabled, final String kind, q0_2 buttonScope, t0.m_2 composer, int changed) {
        p_2.e(buttonScope, "$this$Button");
        // 0x11 covers bit 0 and bit 4, and the body runs unless bit 4 is set and bit 0 is clear.
        if (composer.z((changed & 0x11) != 16, changed & 1)) {
            if (w_2.L()) {
                w_2.U(1182218656, changed, -1, "org.example.player.TransportKey.<anonymous> (TapeVisuals.kt:43)");
            }
            e_2.a_2 alignment = e_2.a;
            e_2.b_2 horizontalAlignment = alignment.g();
            c_2.f_2 arrangement = c_2.a.o(h_2.g(4));
            m_2.a_2 modifierCompanion = m_2.a_5;
            a0_2 columnPolicy = w.k_2.a(arrangement, horizontalAlignment, composer, 54);
            int columnKeyHash = Long.hashCode(t0.h_2.b(composer, 0));
            i0_2 columnLocals = composer.D();
            m_2 columnModifier = k_2.e(composer, modifierCompanion);
            g_2.a_2 node = g_2.d_4;
            a_2 columnFactory = node.a();
            if (composer.s() == null) {
                t0.h_2.d();
            }
            composer.q();
            if (composer.l()) {
                composer.J(columnFactory);
            } else {
                composer.F();
            }
            t0.m_2 columnUpdater = j5_2.a(composer);
            j5_2.b(columnUpdater, columnPolicy, node.c());
            j5_2.b(columnUpdater, columnLocals, node.e());
            k7.p_2 setColumnHash = node.b();
            if (columnUpdater.l() || !p_2.a(columnUpdater.f(), columnKeyHash)) {
                columnUpdater.H(columnKeyHash);
                columnUpdater.x(columnKeyHash, setColumnHash);
            }
            j5_2.b(columnUpdater, columnModifier, node.d());
            o_2 columnScope = o_2.a;
            a0_2 boxPolicy = androidx.compose.foundation.layout.f_2.i(alignment.e(), false);
            int boxKeyHash = Long.hashCode(t0.h_2.b(composer, 0));
            i0_2 boxLocals = composer.D();
            m_2 boxModifier = k_2.e(composer, modifierCompanion);
            a_2 boxFactory = node.a();
            if (composer.s() == null) {
                t0.h_2.d();
            }
            composer.q();
            if (composer.l()) {
                composer.J(boxFactory);
            } else {
                composer.F();
            }
            t0.m_2 boxUpdater = j5_2.a(composer);
            j5_2.b(boxUpdater, boxPolicy, node.c());
            j5_2.b(boxUpdater, boxLocals, node.e());
            k7.p_2 setBoxHash = node.b();
            if (boxUpdater.l() || !p_2.a(boxUpdater.f(), boxKeyHash)) {
                boxUpdater.H(boxKeyHash);
                boxUpdater.x(boxKeyHash, setBoxHash);
            }
            j5_2.b(boxUpdater, boxModifier, node.d());
            androidx.compose.foundation.layout.k_2 boxScope = androidx.compose.foundation.layout.k_2.a;
            // Each branch opens a group with its own key through `R`, and `G()` closes whichever
            // was opened. The slots that hold the glow lambda therefore stay apart from the empty
            // branch when `active` or `enabled` flips.
            if (active && enabled) {
                composer.R(-837402118);
                m_2 glowModifier = androidx.compose.foundation.layout.w_2.o(modifierCompanion, h_2.g(26));
                Object drawGlow = composer.f();
                if (drawGlow == t0.m_2.a.a()) {
                    drawGlow = (l_2) canvas -> {
                        f_2 f = (f_2) canvas;
                        p_2.e(f, "$this$Canvas");
                        // The lambda captures nothing from the parameters and reads the accent
                        // color (at 0.45 through `m1_2.k`) when it draws. It is cached once even
                        // though it is only drawn while the key is active and enabled.
                        f_2.O1(f, c1_2.a_2.f(c1_2.b, y6.s_2.o(new m1_2[]{m1_2.g(m1_2.k(CompactPlayerKt.getAccentColor(), 0.45f, 0.0f, 0.0f, 0.0f, 14, null)), m1_2.g(m1_2.b.d())}), 0L, 0.0f, 0, 14, null), 0.0f, 0L, 0.0f, null, null, 0, 126, null);
                        return z_2.a;
                    };
                    composer.H(drawGlow);
                }
                u_2.b(glowModifier, (l_2) drawGlow, composer, 54);
            } else {
                composer.R(-191992770);
            }
            composer.G();
            // The color follows the same precedence as the button: disabled always wins with the
            // fixed literal also passed to `buttonDefaults.b`, then active gives the accent color,
            // else the secondary color. The flag 384 fills the modifier slot (128 | 256), so
            // `transportIcon` compares only `kind` and `color`.
            transportIcon(kind, !enabled ? n1_2.d(4286019184L) : active ? CompactPlayerKt.getAccentColor() : CompactPlayerKt.getSecondaryColor(), androidx.compose.foundation.layout.w_2.o(modifierCompanion, h_2.g(23)), composer, 384);
            composer.O();
            // The label text uses a size value of 11 from `b3.w_2.f`, and is emitted after the
            // inner node closes so it sits below the icon.
            f1_2.b(label, null, 0L, b3.w_2.f(11), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122870);
            composer.O();
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            composer.w();
        }
        return z_2.a;
    }
}
