/*
 * Turns one block of audio samples into per-band levels between 0 and 1. It applies a Hann window,
 * runs an in-place radix-2 FFT on parallel real and imaginary arrays, then converts each
 * log-spaced band's peak bin magnitude to decibels and rescales it. Each analyze call allocates
 * its own arrays, so calls share no mutable state.
 */
package app.media;

import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import l7.h_2;
import l7.p_2;

public final class SpectrumAnalyzer {
    private final int fftSize;
    private final int bandCount;

    public SpectrumAnalyzer(int fftSize, int bandCount) {
        this.fftSize = fftSize;
        this.bandCount = bandCount;
        // A power of two has one set bit, so n & (n - 1) is 0: 2048 passes, but 12 & 11 = 8 fails.
        if (fftSize > 1 && (fftSize & (fftSize - 1)) == 0) {
            if (!(bandCount > 0)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public final float[] analyze(float[] samples, int sampleRate) {
        p_2.e(samples, "samples");
        if (samples.length != this.fftSize || sampleRate <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Hann window
        double[] real = new double[this.fftSize];
        for (int i = 0; i < this.fftSize; i++) {
            // Weights run from 0 at both ends to 1 at the center, tapering the block edges.
            real[i] = samples[i] * (0.5d - (0.5d * Math.cos((i * 6.283185307179586d) / (this.fftSize - 1))));
        }
        int size = this.fftSize;
        double[] imag = new double[size];
        // Bit-reversal permutation
        int j = 0;
        // j holds the bit-reversed index of n, and the while loop clears high set bits like a
        // carry moving down. For size 8, n = 1 gives j = 4 and n = 3 gives j = 6; swapping only
        // when n < j exchanges each pair once.
        for (int n = 1; n < size; n++) {
            int m = this.fftSize >> 1;
            while ((j & m) != 0) {
                j ^= m;
                m >>= 1;
            }
            j ^= m;
            if (n < j) {
                double tmp = real[n];
                real[n] = real[j];
                real[j] = tmp;
            }
        }
        // Iterative radix-2 butterflies
        int len = 2;
        while (len <= this.fftSize) {
            double ang = (-6.283185307179586d) / len;
            double wlenCos = Math.cos(ang);
            double wlenSin = Math.sin(ang);
            // Block starts are 0, len, 2*len and so on up to fftSize - len; the check below skips
            // an empty progression, and the loop ends after the block at last.
            IntProgression progression = RangesKt.step(RangesKt.until(0, this.fftSize), len);
            int offset = progression.getFirst();
            int last = progression.getLast();
            int step = progression.getStep();
            if ((step > 0 && offset <= last) || (step < 0 && last <= offset)) {
                while (true) {
                    int half = len / 2;
                    double wCos = 1.0d;
                    double wSin = 0.0d;
                    for (int k = 0; k < half; k++) {
                        int u = offset + k;
                        int v = u + half;
                        double xr = real[v] * wCos - imag[v] * wSin;
                        double xi = (real[v] * wSin) + (imag[v] * wCos);
                        real[v] = real[u] - xr;
                        imag[v] = imag[u] - xi;
                        real[u] += xr;
                        imag[u] += xi;
                        // Rotates the twiddle factor by the fixed angle -2π/len at each step
                        // instead of calling cos and sin for every k.
                        double nextCos = (wCos * wlenCos) - (wSin * wlenSin);
                        wSin = (wCos * wlenSin) + (wSin * wlenCos);
                        wCos = nextCos;
                    }
                    if (offset == last) {
                        break;
                    }
                    offset += step;
                }
            }
            len *= 2;
        }
        // Log-spaced bands: peak magnitude in dB mapped to 0..1
        double maxHz = Math.min(16000.0d, sampleRate / 2.0d);
        // The bands span from this lower edge up to maxHz. At 44100 Hz they run from 60 Hz to
        // 16000 Hz.
        double minHz = Math.min(60.0d, maxHz / 2);
        float[] bands = new float[this.bandCount];
        for (int i = 0; i < this.bandCount; i++) {
            double bandLowHz = Math.pow(maxHz / minHz, (double) i / this.bandCount) * minHz;
            // start is at least bin 1, which skips the DC bin. With 2048 samples at 44100 Hz and
            // 32 bands, band 0 spans 60 to about 71 Hz, giving start 2 and end 4.
            int start = Math.max(1, (int) Math.floor((this.fftSize * bandLowHz) / sampleRate));
            int end = (int) Math.ceil(Math.pow(maxHz / minHz, (i + 1.0d) / this.bandCount) * minHz * this.fftSize / sampleRate);
            // Each band covers at least one bin and is capped at fftSize / 2; a band starting at
            // or past that cap reads no bins and scores 0.
            int end2 = RangesKt.coerceAtMost(Math.max(start + 1, end), this.fftSize / 2);
            double peak = 0.0d;
            for (int idx = start; idx < end2; idx++) {
                peak = Math.max(peak, (Math.hypot(real[idx], imag[idx]) * 4) / this.fftSize);
            }
            // The 1e-8 floor avoids taking the log of zero; afterwards -72 dB maps to 0, 0 dB to
            // 1, and -36 dB to 0.5.
            double db = 20 * Math.log10(Math.max(peak, 1.0E-8d));
            bands[i] = RangesKt.coerceIn((float) ((db + 72) / 72), 0.0F, 1.0F);
        }
        return bands;
    }

    public SpectrumAnalyzer(int fftSize, int bandCount, int mask, h_2 marker) {
        this((mask & 1) != 0 ? 2048 : fftSize, (mask & 2) != 0 ? 32 : bandCount);
    }
}
