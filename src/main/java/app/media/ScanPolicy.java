/*
 * Filters scanned tracks. accepts requires the track's lowercased extension to be in the
 * extensions set. When excludeVoice is on, it also rejects tracks whose artist and album both pass
 * l_2.Q and that match a voice folder or file-name check. Policies never change after
 * construction: copy, withFormats and copy$default return new instances, and equals and hashCode
 * use both fields.
 */
package app.media;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import l7.h_2;
import l7.p_2;

import t7.l_2;

import y6.p0_2;
import y6.s_2;

public final class ScanPolicy {
    private final Set extensions;
    private final boolean excludeVoice;

    public ScanPolicy(Set extensions, boolean excludeVoice) {
        p_2.e(extensions, "extensions");
        this.extensions = extensions;
        this.excludeVoice = excludeVoice;
    }

    public final boolean accepts(TrackInfo track) {
        p_2.e(track, "track");
        Set set = this.extensions;
        String ext = l_2.c0(track.getFileName(), '.', "");
        // Lowercasing with Locale.ROOT avoids locale-specific case rules such as the Turkish
        // dotted and dotless i, so the set lookup does not depend on the device language.
        Locale locale = Locale.ROOT;
        String extension = ext.toLowerCase(locale);
        p_2.d(extension, "toLowerCase(...)");
        if (!set.contains(extension)) {
            return false;
        }
        String folder = track.getFolder().toLowerCase(locale);
        p_2.d(folder, "toLowerCase(...)");
        String fileName = track.getFileName().toLowerCase(locale);
        p_2.d(fileName, "toLowerCase(...)");
        List<String> voiceFolders = s_2.o("voice", "voice notes", "notas de voz");
        boolean inVoiceFolder = false;
        if (voiceFolders == null || !voiceFolders.isEmpty()) {
            Iterator it = voiceFolders.iterator();
            while (it.hasNext()) {
                // Stops at the first of the three folder names for which l_2.F is true; list order
                // only affects how early the loop ends.
                if (l_2.F(folder, (String) it.next(), false, 2, null)) {
                    inVoiceFolder = true;
                    break;
                }
            }
        }
        // Each of the three patterns is tested with l_2.B; any single match marks the file name as
        // voice-like.
        boolean voiceFileName = l_2.B(fileName, "ptt-", false, 2, null) || l_2.B(fileName, "audio_", false, 2, null) || l_2.B(fileName, "voice", false, 2, null);
        boolean untagged = l_2.Q(track.getArtist()) && l_2.Q(track.getAlbum());
        // Untagged files that look like voice recordings are skipped when excludeVoice is set
        if (this.excludeVoice && untagged && (inVoiceFolder || voiceFileName)) {
            return false;
        }
        return true;
    }

    public final ScanPolicy copy(Set extensions, boolean excludeVoice) {
        p_2.e(extensions, "extensions");
        return new ScanPolicy(extensions, excludeVoice);
    }

    public final Set getExtensions() {
        return this.extensions;
    }

    public final ScanPolicy withFormats(boolean includeMp3, boolean includeWav) {
        Set set;
        if (includeMp3) {
            // With includeMp3 set, the result is p0_2.a("mp3") alone and includeWav is ignored;
            // otherwise includeWav passes the current set and "wav" to p0_2.e.
            set = p0_2.a("mp3");
        } else {
            Set set2 = this.extensions;
            set = includeWav ? p0_2.e(set2, "wav") : set2;
        }
        // Mask 2 keeps this policy's excludeVoice, so only the extension set changes.
        return copy$default(this, set, false, 2, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanPolicy)) {
            return false;
        }
        ScanPolicy scanPolicy = (ScanPolicy) other;
        return p_2.a(this.extensions, scanPolicy.extensions) && this.excludeVoice == scanPolicy.excludeVoice;
    }

    public int hashCode() {
        return (this.extensions.hashCode() * 31) + Boolean.hashCode(this.excludeVoice);
    }

    public String toString() {
        return "ScanPolicy(extensions=" + this.extensions + ", excludeVoice=" + this.excludeVoice + ")";
    }

    public ScanPolicy(Set extensions, boolean excludeVoice, int mask, h_2 marker) {
        // Bit 1 of mask replaces extensions with the six-name default set, and bit 2 forces
        // excludeVoice to true; mask 3 applies both defaults.
        this((mask & 1) != 0 ? p0_2.d("mp3", "m4a", "aac", "flac", "ogg", "opus") : extensions, (mask & 2) != 0 ? true : excludeVoice);
    }

    public static /* synthetic */ ScanPolicy copy$default(ScanPolicy scanPolicy, Set set, boolean excludeVoice, int mask, Object marker) {
        // Each set mask bit takes that value from scanPolicy instead of the argument; for example,
        // mask 1 keeps the old extension set and uses the given excludeVoice.
        if ((mask & 1) != 0) {
            set = scanPolicy.extensions;
        }
        if ((mask & 2) != 0) {
            excludeVoice = scanPolicy.excludeVoice;
        }
        return scanPolicy.copy(set, excludeVoice);
    }
}
