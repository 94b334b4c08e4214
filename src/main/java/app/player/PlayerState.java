/*
 * Holds one immutable snapshot of player state: the track list, flags for scanning, connection,
 * playback and shuffle, the current item's URI, album, artwork, title and artist, position and
 * duration, an optional error, a display mode and three filter flags plus a folders value. Every
 * field is final, so a change means building a new instance through copy or copy$default, and copy
 * repeats the same p_2.e calls as the main constructor. The synthetic constructor swaps each
 * masked-out argument for a default before delegating to the main constructor. equals and hashCode
 * both cover all eighteen fields in the same order, so snapshots with equal contents compare equal
 * and hash alike.
 */
package app.player;

import android.graphics.Bitmap;

import app.media.DisplayMode;
import app.media.TrackInfo;

import java.util.List;

import l7.h_2;
import l7.p_2;

import y6.s_2;

public final class PlayerState {
  private final List tracks;
  private final boolean scanning;
  private final boolean connected;
  private final boolean playing;
  private final boolean shuffle;
  private final String currentUri;
  private final String album;
  /**
   * Artwork may be null: the constructor makes no p_2.e call on it, hashCode counts null as 0, and
   * the synthetic constructor defaults it to null.
   */
  private final Bitmap artwork;
  private final String title;
  private final String artist;
  private final long position;
  private final long duration;
  /**
   * Nullable like artwork; hashCode adds 0 for a null error and the synthetic constructor defaults
   * it to null.
   */
  private final String error;
  private final DisplayMode mode;
  private final boolean excludeVoice;
  private final boolean includeWav;
  private final boolean onlyMp3;
  /**
   * A plain int with no range check here; the synthetic constructor defaults it to 0.
   */
  private final int folders;

  /**
   * Only tracks, currentUri, album, title, artist and mode pass through p_2.e; artwork and error
   * are stored as given, and the numeric and boolean fields accept any value.
   */
  public PlayerState(List tracks, boolean scanning, boolean connected, boolean playing, boolean shuffle, String currentUri, String album, Bitmap artwork, String title, String artist, long position, long duration, String error, DisplayMode mode, boolean excludeVoice, boolean includeWav, boolean onlyMp3, int folders) {
    p_2.e(tracks, "tracks");
    p_2.e(currentUri, "currentUri");
    p_2.e(album, "album");
    p_2.e(title, "title");
    p_2.e(artist, "artist");
    p_2.e(mode, "mode");
    this.tracks = tracks;
    this.scanning = scanning;
    this.connected = connected;
    this.playing = playing;
    this.shuffle = shuffle;
    this.currentUri = currentUri;
    this.album = album;
    this.artwork = artwork;
    this.title = title;
    this.artist = artist;
    this.position = position;
    this.duration = duration;
    this.error = error;
    this.mode = mode;
    this.excludeVoice = excludeVoice;
    this.includeWav = includeWav;
    this.onlyMp3 = onlyMp3;
    this.folders = folders;
  }

  /**
   * Each of the eighteen fields owns one mask bit, from 1 for tracks up to 131072 for folders, and
   * a set bit keeps this object's current value instead of the argument. To change only playing, a
   * caller passes every bit except 8: 262143 minus 8 gives 262135, so all other fields are copied
   * and playing comes from the argument.
   */
  public static /* synthetic */ PlayerState copy$default(PlayerState playerState, List tracks, boolean scanning, boolean connected, boolean playing, boolean shuffle, String currentUri, String album, Bitmap artwork, String title, String artist, long position, long duration, String error, DisplayMode mode, boolean excludeVoice, boolean includeWav, boolean onlyMp3, int folders, int mask, Object obj) {
    List newTracks = (mask & 1) != 0 ? playerState.tracks : tracks;
    boolean newScanning = (mask & 2) != 0 ? playerState.scanning : scanning;
    boolean newConnected = (mask & 4) != 0 ? playerState.connected : connected;
    boolean newPlaying = (mask & 8) != 0 ? playerState.playing : playing;
    boolean newShuffle = (mask & 16) != 0 ? playerState.shuffle : shuffle;
    return playerState.copy(newTracks, newScanning, newConnected, newPlaying, newShuffle, (mask & 32) != 0 ? playerState.currentUri : currentUri, (mask & 64) != 0 ? playerState.album : album, (mask & 128) != 0 ? playerState.artwork : artwork, (mask & 256) != 0 ? playerState.title : title, (mask & 512) != 0 ? playerState.artist : artist, (mask & 1024) != 0 ? playerState.position : position, (mask & 2048) != 0 ? playerState.duration : duration, (mask & 4096) != 0 ? playerState.error : error, (mask & 8192) != 0 ? playerState.mode : mode, (mask & 16384) != 0 ? playerState.excludeVoice : excludeVoice, (mask & 32768) != 0 ? playerState.includeWav : includeWav, (mask & 65536) != 0 ? playerState.onlyMp3 : onlyMp3, (mask & 131072) != 0 ? playerState.folders : folders);
  }

  /**
   * Builds a new instance purely from the arguments and reads nothing from this object, so keeping
   * a field means passing its current value, which copy$default does per mask bit.
   */
  public final PlayerState copy(List tracks, boolean scanning, boolean connected, boolean playing, boolean shuffle, String currentUri, String album, Bitmap artwork, String title, String artist, long position, long duration, String error, DisplayMode mode, boolean excludeVoice, boolean includeWav, boolean onlyMp3, int folders) {
    p_2.e(tracks, "tracks");
    p_2.e(currentUri, "currentUri");
    p_2.e(album, "album");
    p_2.e(title, "title");
    p_2.e(artist, "artist");
    p_2.e(mode, "mode");
    return new PlayerState(tracks, scanning, connected, playing, shuffle, currentUri, album, artwork, title, artist, position, duration, error, mode, excludeVoice, includeWav, onlyMp3, folders);
  }

  public final String getAlbum() {
    return this.album;
  }

  public final String getArtist() {
    return this.artist;
  }

  public final Bitmap getArtwork() {
    return this.artwork;
  }

  public final boolean isConnected() {
    return this.connected;
  }

  /**
   * Checks fields in declaration order and returns false at the first mismatch; object fields go
   * through p_2.a, primitives through ==.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PlayerState)) {
      return false;
    }
    PlayerState playerState = (PlayerState) other;
    if (!p_2.a(this.tracks, playerState.tracks)) {
      return false;
    }
    if (this.scanning != playerState.scanning) {
      return false;
    }
    if (this.connected != playerState.connected) {
      return false;
    }
    if (this.playing != playerState.playing) {
      return false;
    }
    if (this.shuffle != playerState.shuffle) {
      return false;
    }
    if (!p_2.a(this.currentUri, playerState.currentUri)) {
      return false;
    }
    if (!p_2.a(this.album, playerState.album)) {
      return false;
    }
    if (!p_2.a(this.artwork, playerState.artwork)) {
      return false;
    }
    if (!p_2.a(this.title, playerState.title)) {
      return false;
    }
    if (!p_2.a(this.artist, playerState.artist)) {
      return false;
    }
    if (this.position != playerState.position) {
      return false;
    }
    if (this.duration != playerState.duration) {
      return false;
    }
    if (!p_2.a(this.error, playerState.error)) {
      return false;
    }
    // mode is compared by reference with != rather than through p_2.a.
    if (this.mode != playerState.mode) {
      return false;
    }
    if (this.excludeVoice != playerState.excludeVoice) {
      return false;
    }
    if (this.includeWav != playerState.includeWav) {
      return false;
    }
    if (this.onlyMp3 != playerState.onlyMp3) {
      return false;
    }
    return this.folders == playerState.folders;
  }

  public final String getCurrentUri() {
    return this.currentUri;
  }

  public final long getDuration() {
    return this.duration;
  }

  public final String getError() {
    return this.error;
  }

  /**
   * Folds fields in the same order as equals using h = h * 31 + fieldHash with ordinary int
   * overflow. For example, a running value of 2 followed by a field hash of 5 becomes 67. Null
   * artwork and null error each contribute 0, so those two fields never need a null check
   * elsewhere.
   */
  public int hashCode() {
    int hash = ((((((((((((this.tracks.hashCode() * 31) + Boolean.hashCode(this.scanning)) * 31) + Boolean.hashCode(this.connected)) * 31) + Boolean.hashCode(this.playing)) * 31) + Boolean.hashCode(this.shuffle)) * 31) + this.currentUri.hashCode()) * 31) + this.album.hashCode()) * 31;
    Bitmap bitmap = this.artwork;
    int hash2 = (((((((((hash + (bitmap == null ? 0 : bitmap.hashCode())) * 31) + this.title.hashCode()) * 31) + this.artist.hashCode()) * 31) + Long.hashCode(this.position)) * 31) + Long.hashCode(this.duration)) * 31;
    String errorText = this.error;
    return ((((((((((hash2 + (errorText != null ? errorText.hashCode() : 0)) * 31) + this.mode.hashCode()) * 31) + Boolean.hashCode(this.excludeVoice)) * 31) + Boolean.hashCode(this.includeWav)) * 31) + Boolean.hashCode(this.onlyMp3)) * 31) + Integer.hashCode(this.folders);
  }

  public final boolean getExcludeVoice() {
    return this.excludeVoice;
  }

  public final int getFolders() {
    return this.folders;
  }

  public final boolean isIncludeWav() {
    return this.includeWav;
  }

  public final DisplayMode getMode() {
    return this.mode;
  }

  public final boolean isOnlyMp3() {
    return this.onlyMp3;
  }

  public final boolean isPlaying() {
    return this.playing;
  }

  public final long getPosition() {
    return this.position;
  }

  public final boolean isScanning() {
    return this.scanning;
  }

  public final boolean isShuffle() {
    return this.shuffle;
  }

  public final String getTitle() {
    return this.title;
  }

  /**
   * The title as the cassette label shows it.
   */
  public final String getDisplayTitle() {
    return this.title;
  }

  /**
   * Returns the list object held by this state, typed as a list of TrackInfo.
   */
  public final List<TrackInfo> getTracks() {
    return this.tracks;
  }

  public String toString() {
    // Prints every field by name in declaration order; artwork appears through Bitmap's own
    // toString, or as null.
    return "PlayerState(tracks=" + this.tracks + ", scanning=" + this.scanning + ", connected=" + this.connected + ", playing=" + this.playing + ", shuffle=" + this.shuffle + ", currentUri=" + this.currentUri + ", album=" + this.album + ", artwork=" + this.artwork + ", title=" + this.title + ", artist=" + this.artist + ", position=" + this.position + ", duration=" + this.duration + ", error=" + this.error + ", mode=" + this.mode + ", excludeVoice=" + this.excludeVoice + ", includeWav=" + this.includeWav + ", onlyMp3=" + this.onlyMp3 + ", folders=" + this.folders + ")";
  }

  /**
   * A set mask bit replaces the matching argument with a default: tracks gets s_2.l(), currentUri
   * and album become empty, title and artist get fixed placeholder texts, mode becomes
   * DisplayMode.AUTO, excludeVoice and onlyMp3 become true, and the other flags, numbers and
   * nullable fields become false, 0 or null.
   */
  public /* synthetic */ PlayerState(List tracks, boolean scanning, boolean connected, boolean playing, boolean shuffle, String currentUri, String album, Bitmap artwork, String title, String artist, long position, long duration, String error, DisplayMode mode, boolean excludeVoice, boolean includeWav, boolean onlyMp3, int folders, int mask, h_2 marker) {
    // Bit 2048 is tested with == 0, the mirror of the other tests, so a set bit still yields 0L
    // for duration, just as for position.
    this((mask & 1) != 0 ? s_2.l() : tracks, (mask & 2) != 0 ? false : scanning, (mask & 4) != 0 ? false : connected, (mask & 8) != 0 ? false : playing, (mask & 16) != 0 ? false : shuffle, (mask & 32) != 0 ? "" : currentUri, (mask & 64) != 0 ? "" : album, (mask & 128) != 0 ? null : artwork, (mask & 256) != 0 ? "Tu música, a tu ritmo" : title, (mask & 512) != 0 ? "Biblioteca local" : artist, (mask & 1024) != 0 ? 0L : position, (mask & 2048) == 0 ? duration : 0L, (mask & 4096) != 0 ? null : error, (mask & 8192) != 0 ? DisplayMode.AUTO : mode, (mask & 16384) != 0 ? true : excludeVoice, (mask & 32768) != 0 ? false : includeWav, (mask & 65536) != 0 ? true : onlyMp3, (mask & 131072) != 0 ? 0 : folders);
  }
}
