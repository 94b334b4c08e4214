/*
 * Lists five display modes, each carrying a fixed user-facing label returned by getLabel.
 */
package app.media;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisplayMode {
    AUTO("Auto"),
    WALKMAN("Walkman"),
    DECK("Deck"),
    DESKTOP("Escritorio"),
    FULLSCREEN("Pantalla completa");

    /**
     * Built once from values() when the enum initializes; getEntries returns this same instance on
     * every call.
     */
    private static final EnumEntries<DisplayMode> entries = EnumEntriesKt.enumEntries(values());
    private final String label;

    DisplayMode(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public static EnumEntries<DisplayMode> getEntries() {
        return entries;
    }
}
