package app.decode;

import androidx.media3.common.Metadata;

/**
 * Turns one DecodeInput into a Metadata result.
 */
public interface Decoder {
      Metadata decode(DecodeInput input);
}
