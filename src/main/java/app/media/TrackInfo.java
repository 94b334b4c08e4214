/*
 * Holds one track's URI, title, artist, album, duration in milliseconds, file name and folder,
 * which ScanPolicy.accepts reads to filter tracks. Fields are final and exposed only through
 * getters. equals and hashCode both cover all seven fields in the same order, so equal tracks hash
 * alike, and toString labels the value Track.
 */
package app.media;

import l7.p_2;

public final class TrackInfo {
    private final String uri;
    private final String title;
    private final String artist;
    private final String album;
    private final long durationMs;
    private final String fileName;
    private final String folder;

    /**
     * Each string argument goes through p_2.e with its parameter name before being stored;
     * durationMs is stored unchecked, so a negative value is kept as given.
     */
    public TrackInfo(String uri, String title, String artist, String album, long durationMs, String fileName, String folder) {
        p_2.e(uri, "uri");
        p_2.e(title, "title");
        p_2.e(artist, "artist");
        p_2.e(album, "album");
        p_2.e(fileName, "fileName");
        p_2.e(folder, "folder");
        this.uri = uri;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.durationMs = durationMs;
        this.fileName = fileName;
        this.folder = folder;
    }

    public final String getUri() {
        return this.uri;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getArtist() {
        return this.artist;
    }

    public final String getAlbum() {
        return this.album;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFolder() {
        return this.folder;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackInfo)) {
            return false;
        }
        TrackInfo trackInfo = (TrackInfo) other;
        // Two tracks with the same uri but different titles, or any other differing field, are
        // unequal.
        return p_2.a(this.uri, trackInfo.uri) && p_2.a(this.title, trackInfo.title) && p_2.a(this.artist, trackInfo.artist) && p_2.a(this.album, trackInfo.album) && this.durationMs == trackInfo.durationMs && p_2.a(this.fileName, trackInfo.fileName) && p_2.a(this.folder, trackInfo.folder);
    }

    public int hashCode() {
        // Uses a 31-multiplier chain; int overflow wraps as Java defines and only spreads the bits
        // further.
        return (((((((((((this.uri.hashCode() * 31) + this.title.hashCode()) * 31) + this.artist.hashCode()) * 31) + this.album.hashCode()) * 31) + Long.hashCode(this.durationMs)) * 31) + this.fileName.hashCode()) * 31) + this.folder.hashCode();
    }

    public String toString() {
        return "Track(uri=" + this.uri + ", title=" + this.title + ", artist=" + this.artist + ", album=" + this.album + ", durationMs=" + this.durationMs + ", fileName=" + this.fileName + ", folder=" + this.folder + ")";
    }
}
