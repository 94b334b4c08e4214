package app.media;

import e7.a_2;
import e7.b_2;

/**
 * Each constant carries display text. DESKTOP and FULLSCREEN labels are in Spanish, unlike their
 * names.
 */
public enum DisplayMode {
    AUTO("Auto"),
    WALKMAN("Walkman"),
    DECK("Deck"),
    DESKTOP("Escritorio"),
    FULLSCREEN("Pantalla completa");

    private static final a_2 entries = b_2.a(values());
    private final String label;

    DisplayMode(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public static a_2 getEntries() {
        return entries;
    }
}
