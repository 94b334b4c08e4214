/*
 * Builds one list of audio tracks from two sources and returns it on the IO dispatcher. If
 * requested, it first reads MediaStore's external audio collection. It then walks each granted
 * document tree breadth-first, reading tags with MediaMetadataRetriever for files whose extension
 * the policy allows. The merged list is filtered by the policy, deduplicated by URI and sorted by
 * title, ignoring case.
 */
package app.songs

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.documentfile.provider.DocumentFile
import app.media.ScanPolicy
import app.media.TrackInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class SongRepository(
    private val context: Context
) {

    /**
     * Both scans check for cancellation once per cursor row or folder, so a cancelled caller stops
     * the work part-way through a large library.
     */
    suspend fun loadSongs(
        policy: ScanPolicy,
        includeMediaStore: Boolean,
        folderUris: Set<String>
    ): List<TrackInfo> = withContext(Dispatchers.IO) {
        // Holds MediaStore rows first and then folder files, in that order, which decides which
        // entry survives deduplication below.
        val found = mutableListOf<TrackInfo>()

        if (includeMediaStore) {
            val collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

            // Android Q and later use RELATIVE_PATH, and older versions use the absolute DATA
            // path; the same choice is repeated for the column lookup below.
            val projection = arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.DISPLAY_NAME,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Audio.Media.RELATIVE_PATH
                } else {
                    MediaStore.Audio.Media.DATA
                }
            )

            val sortOrder = MediaStore.Audio.Media.TITLE + " ASC"

            // A null cursor is skipped by the safe call, so MediaStore then adds nothing.
            val cursor: Cursor? = context.contentResolver.query(
                collection,
                projection,
                null,
                null,
                sortOrder
            )

            cursor?.use { c ->
                val idCol = c.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                val titleCol = c.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
                val artistCol = c.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)
                val albumCol = c.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)
                val durationCol = c.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
                val nameCol = c.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
                val pathCol = c.getColumnIndex(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        MediaStore.Audio.Media.RELATIVE_PATH
                    } else {
                        MediaStore.Audio.Media.DATA
                    }
                )

                while (c.moveToNext()) {
                    coroutineContext.ensureActive()

                    // Each track's URI is the collection URI with the row id appended, which gives
                    // a per-track content URI.
                    val contentUri = ContentUris.withAppendedId(collection, c.getLong(idCol))

                    found += TrackInfo(
                        contentUri.toString(),
                        c.readColumn(titleCol),
                        c.readColumn(artistCol),
                        c.readColumn(albumCol),
                        c.getLong(durationCol),
                        c.readColumn(nameCol),
                        // DATA ends with the file's name, RELATIVE_PATH with '/': both keep the folder.
                        c.readColumn(pathCol).let { it.substring(0, it.lastIndexOf('/') + 1) }
                    )
                }
            }
        }

        folderUris.forEach { folderString ->
            val root = DocumentFile.fromTreeUri(context, android.net.Uri.parse(folderString)) ?: return@forEach

            // Each queue entry pairs a folder with a readable path that starts at the tree root's
            // name, or at a fixed label when the root has no name.
            val queue = ArrayDeque<Pair<DocumentFile, String>>()
            queue += root to (root.name ?: "Carpeta")

            while (queue.isNotEmpty()) {
                coroutineContext.ensureActive()

                val (current, currentPath) = queue.removeFirst()

                current.listFiles().forEach { child ->
                    val childName = child.name ?: return@forEach

                    // Subfolders are queued instead of being entered at once, so every file at one
                    // depth is read before any file at the next depth.
                    if (child.isDirectory) {
                        // For example, a root named "Music" with a child "Rock" gives
                        // "Music/Rock".
                        queue += child to "$currentPath/$childName"
                        return@forEach
                    }

                    // "Song.MP3" gives "mp3", and "README" gives an empty string because there is
                    // no dot.
                    val extension = childName.substringAfterLast('.', "").lowercase()
                    if (extension !in policy.extensions) return@forEach

                    val retriever = MediaMetadataRetriever()
                    // A file the retriever can't open is dropped instead of ending the whole scan.
                    val item = try {
                        retriever.setDataSource(context, child.uri)

                        // A blank title falls back to the file name without its extension, and a
                        // missing or non-numeric duration becomes 0.
                        TrackInfo(
                            child.uri.toString(),
                            retriever.readMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
                                .ifBlank { childName.substringBeforeLast('.') },
                            retriever.readMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST),
                            retriever.readMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM),
                            retriever.readMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                                .toLongOrNull() ?: 0,
                            childName,
                            currentPath
                        )
                    } catch (e: IllegalArgumentException) {
                        null
                    } catch (e: RuntimeException) {
                        null
                    } finally {
                        // Runs whether setDataSource succeeded or threw, so each retriever is
                        // released.
                        retriever.release()
                    }

                    if (item != null) found += item
                }
            }
        }

        // distinctBy keeps the first entry for each URI, so MediaStore entries beat folder
        // entries, and earlier folders beat later ones; the stable sort keeps that order when
        // titles tie.
        found
            .filter(policy::accepts)
            .distinctBy(TrackInfo::getUri)
            .sortedWith(compareBy { it.title.lowercase() })
    }

    // Null and MediaStore's "<unknown>" placeholder both become an empty string.
    private fun Cursor.readColumn(index: Int): String {
        val value = getString(index)
        return if (value == null || value == "<unknown>") "" else value
    }

    private fun MediaMetadataRetriever.readMetadata(key: Int): String {
        // A null tag becomes an empty string, so the callers above can use ifBlank and
        // toLongOrNull.
        return extractMetadata(key).orEmpty()
    }
}
