// Stands in for androidx.media3.extractor.Extractor: the real methods hand on to a, b, g, i and n.
package y4;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;

import java.io.IOException;

public interface p_2 extends Extractor {
    void a();
    void b(long position, long timeUs);
    boolean g(q_2 input) throws IOException;
    int i(q_2 input, i0_2 positionHolder) throws IOException;
    void n(r_2 output);

    default void release() { a(); }
    default void seek(long position, long timeUs) { b(position, timeUs); }
    default boolean sniff(ExtractorInput input) throws IOException { return g(q_2.of(input)); }
    default int read(ExtractorInput input, PositionHolder positionHolder) throws IOException { return i(q_2.of(input), new i0_2(positionHolder)); }
    default void init(ExtractorOutput output) { n(r_2.of(output)); }
}
