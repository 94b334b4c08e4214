// Stands in for the device's MediaMetadataRetriever, which reads a file's own tags: what a test registers by hand
// (Robolectric's addMetadata, and add here for a cover picture) comes first; once installed (./start), the title,
// artist, album, duration and cover picture are read from the file by Media3's MetadataRetriever.
package host;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.MetadataRetriever;
import androidx.media3.exoplayer.source.TrackGroupArray;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@Implements(MediaMetadataRetriever.class)
public class FileTags extends ShadowMediaMetadataRetriever {
    private static final Map<DataSource, byte[]> pictures = new HashMap<>();
    private static boolean readFiles;
    private DataSource source;
    private Uri uri;
    private MediaMetadata tags;
    private long durationUs;

    /** From now on, what was not registered by hand is read from the file itself. */
    public static void install() {
        readFiles = true;
    }

    public static void add(Context context, Uri uri, byte[] picture) {
        pictures.put(DataSource.toDataSource(context, uri), picture);
    }

    @Override
    public void setDataSource(DataSource dataSource) {
        super.setDataSource(dataSource);
        source = dataSource;
    }

    @Implementation
    @Override
    protected void setDataSource(String path) {
        uri = Uri.fromFile(new File(path));
        super.setDataSource(path);
    }

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri) {
        this.uri = uri;
        super.setDataSource(context, uri);
    }

    @Implementation
    @Override
    protected String extractMetadata(int key) {
        String value = super.extractMetadata(key);
        if (value != null || !read()) return value;
        CharSequence tag = switch (key) {
            case MediaMetadataRetriever.METADATA_KEY_TITLE -> tags.title;
            case MediaMetadataRetriever.METADATA_KEY_ARTIST -> tags.artist;
            case MediaMetadataRetriever.METADATA_KEY_ALBUM -> tags.albumTitle;
            case MediaMetadataRetriever.METADATA_KEY_DURATION -> durationUs > 0 ? String.valueOf(durationUs / 1000) : null;
            // Other keys, such as METADATA_KEY_MIMETYPE or METADATA_KEY_BITRATE, give null here
            // unless registered by hand, while the device's retriever reads them from the file.
            default -> null;
        };
        return tag == null ? null : tag.toString();
    }

    @Implementation
    protected byte[] getEmbeddedPicture() {
        byte[] picture = pictures.get(source);
        return picture != null || !read() ? picture : tags.artworkData;
    }

    // Reads the file's tags once, from the metadata of each of its tracks; a file Media3 can't read has none.
    // Blocks until read, so it runs off the main thread, as the scan and the artwork job do.
    private boolean read() {
        if (!readFiles || uri == null) return false;
        if (tags == null) {
            MediaMetadata.Builder builder = new MediaMetadata.Builder();
            try (MetadataRetriever retriever = new MetadataRetriever.Builder(RuntimeEnvironment.getApplication(), MediaItem.fromUri(uri)).build()) {
                TrackGroupArray groups = retriever.retrieveTrackGroups().get();
                for (int i = 0; i < groups.length; i++) {
                    for (int j = 0; j < groups.get(i).length; j++) {
                        Metadata metadata = groups.get(i).getFormat(j).metadata;
                        if (metadata != null) builder.populateFromMetadata(metadata);
                    }
                }
                durationUs = retriever.retrieveDurationUs().get();
            } catch (Exception e) {
                // Unreadable: no tags.
            }
            // Here an unreadable file just yields null tags, while the device's setDataSource
            // throws a RuntimeException for a file it can't read.
            tags = builder.build();
        }
        return true;
    }

    @Resetter
    public static void clear() {
        pictures.clear();
        readFiles = false;
    }
}
