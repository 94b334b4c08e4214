// Stands in for the platform's ContentResolver where Robolectric's differs: queries reach a DocumentsProvider
// in their Bundle form, and a grant the folder picker gave without FLAG_GRANT_PERSISTABLE_URI_PERMISSION
// can't be persisted (Robolectric persists every grant).
package host;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Process;
import android.provider.DocumentsProvider;
import java.util.HashSet;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

/** Use with @Config(shadows = DocumentsResolver.class) or "shadows=host.DocumentsResolver" in robolectric.properties. */
@Implements(ContentResolver.class)
public class DocumentsResolver extends ShadowContentResolver {
    private static final Set<Uri> notPersistable = new HashSet<>();

    static synchronized void grant(Uri uri, boolean persistable) {
        if (persistable) notPersistable.remove(uri);
        else notPersistable.add(uri);
    }

    @Implementation
    @Override
    protected Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // DocumentsProvider refuses the old query form that Robolectric's resolver hands on.
        ContentProvider provider = getProvider(uri);
        if (provider instanceof DocumentsProvider) {
            return provider.query(uri, projection, ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), null);
        }
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Implementation
    @Override
    protected void takePersistableUriPermission(Uri uri, int modeFlags) {
        synchronized (DocumentsResolver.class) {
            // Only a uri passed to grant as not persistable throws here. One never granted at all
            // is still persisted by Robolectric, while the platform throws SecurityException for
            // any uri without a persistable grant.
            if (notPersistable.contains(uri)) {
                throw new SecurityException("No persistable permission grants found for UID " + Process.myUid() + " and Uri " + uri);
            }
        }
        super.takePersistableUriPermission(uri, modeFlags);
    }
}
