// Stands in for kotlin.jvm.internal.DefaultConstructorMarker (only passed as null).
package l7;

public final class h_2 {
    private h_2() {}
}
