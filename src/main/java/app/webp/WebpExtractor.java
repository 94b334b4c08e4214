/*
 * Recognizes input by two four-byte constants in g, then passes b, i and n straight to an l0_2
 * built with the "image/webp" type, so that reader holds all parsing state; a does nothing.
 */
package app.webp;

import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;

import g4.g0_2;

import java.io.EOFException;
import java.io.InterruptedIOException;

import y4.i0_2;
import y4.l0_2;
import y4.p_2;
import y4.q_2;
import y4.r_2;

public final class WebpExtractor implements p_2 {
    /**
     * Four-byte buffer reused by every g call for both comparisons.
     */
    private final g0_2 scratch = new g0_2(4);
    private final l0_2 reader = new l0_2(-1, -1, "image/webp");

    @Override
    public void a() {
    }

    @Override
    public void b(long position, long timeUs) {
        reader.b(position, timeUs);
    }

    @Override
    public boolean g(q_2 input) throws AssetDataSource.AssetDataSourceException,
            UdpDataSource.UdpDataSourceException, ContentDataSource.ContentDataSourceException,
            FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException,
            RawResourceDataSource.RawResourceDataSourceException, EOFException, InterruptedIOException {
        scratch.W(4);
        input.p(scratch.f(), 0, 4);
        // g returns false as soon as the first scratch.N() value differs from 1380533830; only a
        // match goes on to the second read.
        if (scratch.N() != 1380533830L) {
            return false;
        }
        // The second value is compared after input.h(4); g returns true only when it equals
        // 1464156752, so both constants must match.
        input.h(4);
        scratch.W(4);
        input.p(scratch.f(), 0, 4);
        return scratch.N() == 1464156752L;
    }

    @Override
    public int i(q_2 input, i0_2 positionHolder) throws AssetDataSource.AssetDataSourceException,
            UdpDataSource.UdpDataSourceException, ContentDataSource.ContentDataSourceException,
            FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException,
            RawResourceDataSource.RawResourceDataSourceException, EOFException, InterruptedIOException {
        return reader.i(input, positionHolder);
    }

    @Override
    public void n(r_2 output) {
        reader.n(output);
    }
}
