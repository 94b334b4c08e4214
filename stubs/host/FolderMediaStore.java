// Stands in for the device's audio media store (authority "media"): it lists the audio files of one folder.
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.robolectric.Robolectric;

public class FolderMediaStore extends ContentProvider {
    private static final List<String> AUDIO = Arrays.asList("mp3", "m4a", "aac", "flac", "ogg", "opus", "wav", "amr", "mid", "wma");
    private static final String[] COLUMNS = {
        MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
        MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DISPLAY_NAME,
        MediaStore.Audio.Media.RELATIVE_PATH, MediaStore.Audio.Media.DATA
    };

    private File folder;
    /** Ids stay with their file for the provider's life, so a row's uri keeps opening that file. */
    private final Map<String, Long> ids = new HashMap<>();
    private final List<File> files = new ArrayList<>();

    /** Registers the media store over this folder (and its subfolders) in Robolectric. */
    public static FolderMediaStore install(File folder) {
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        info.exported = true;
        FolderMediaStore store = Robolectric.buildContentProvider(FolderMediaStore.class).create(info).get();
        store.folder = folder;
        return store;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!uri.equals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)) return null;
        // SongRepository asks for no selection, so none is applied.
        List<Object[]> rows = new ArrayList<>();
        scan(folder, folder.getName() + "/", rows);
        if (sortOrder != null) rows.sort(order(sortOrder));
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) values[i] = row[Arrays.asList(COLUMNS).indexOf(columns[i])];
            cursor.addRow(values);
        }
        return cursor;
    }

    private void scan(File dir, String relativePath, List<Object[]> rows) {
        File[] children = dir.listFiles();
        if (children == null) return;
        Arrays.sort(children);
        for (File file : children) {
            String name = file.getName();
            if (file.isDirectory()) {
                scan(file, relativePath + name + "/", rows);
                continue;
            }
            String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            if (!name.contains(".") || !AUDIO.contains(extension)) continue;
            Long id = ids.get(file.getPath());
            if (id == null) {
                files.add(file);
                id = (long) files.size();
                ids.put(file.getPath(), id);
            }
            // Tags come from the file where the host's retriever gives them; the title falls back to
            // the name without extension and artist/album to "<unknown>", as the media store does.
            String title = null, artist = null, album = null, duration = null;
            try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
                retriever.setDataSource(file.getPath());
                title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
                album = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
                duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } catch (Exception e) {
                // An unreadable file keeps the fallbacks.
            }
            rows.add(new Object[] {
                id,
                title == null || title.isEmpty() ? name.substring(0, name.lastIndexOf('.')) : title,
                artist == null || artist.isEmpty() ? MediaStore.UNKNOWN_STRING : artist,
                album == null || album.isEmpty() ? MediaStore.UNKNOWN_STRING : album,
                duration == null ? 0L : Long.parseLong(duration),
                name,
                relativePath,
                file.getPath()
            });
        }
    }

    /** Orders rows by "column [ASC|DESC], ..." as SQL would (binary string order). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Comparator<Object[]> order(String sortOrder) {
        Comparator<Object[]> comparator = (a, b) -> 0;
        for (String term : sortOrder.split(",")) {
            String[] parts = term.trim().split("\\s+");
            int index = Arrays.asList(COLUMNS).indexOf(parts[0]);
            Comparator<Object[]> byColumn = Comparator.comparing(row -> (Comparable) row[index], Comparator.nullsFirst(Comparator.naturalOrder()));
            comparator = comparator.thenComparing(parts.length > 1 && parts[1].equalsIgnoreCase("DESC") ? byColumn.reversed() : byColumn);
        }
        return comparator;
    }

    /** content://media/external/audio/media/<id> opens that file, so playback by the row's uri works. */
    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = ContentUris.parseId(uri);
        if (id < 1 || id > files.size()) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(files.get((int) id - 1), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
