package app.decode;

import j4.f_2;

public final class DecodeInput extends f_2 {
    public long timeUs;

    /**
     * Passes 1 to the f_2 constructor; timeUs starts at 0 until a caller sets it.
     */
    public DecodeInput() {
        super(1);
    }
}
