// Stands in for the pictures the device's MediaMetadataRetriever reads from a file's tags: Robolectric's
// retriever has none, so they are registered per data source, as its addFrame does for frames.
package host;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@Implements(MediaMetadataRetriever.class)
public class EmbeddedPictures extends ShadowMediaMetadataRetriever {
    private static final Map<DataSource, byte[]> pictures = new HashMap<>();
    private DataSource source;

    public static void add(Context context, Uri uri, byte[] picture) {
        pictures.put(DataSource.toDataSource(context, uri), picture);
    }

    @Override
    public void setDataSource(DataSource dataSource) {
        super.setDataSource(dataSource);
        source = dataSource;
    }

    @Implementation
    protected byte[] getEmbeddedPicture() {
        return pictures.get(source);
    }

    @Resetter
    public static void clear() {
        pictures.clear();
    }
}
