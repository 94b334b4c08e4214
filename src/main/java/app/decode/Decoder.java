package app.decode;

import d4.h0_2;

/**
 * Turns one DecodeInput into an h0_2 result.
 */
public interface Decoder {
      h0_2 decode(DecodeInput input);
}
