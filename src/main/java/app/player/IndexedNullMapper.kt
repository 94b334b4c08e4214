/*
 * Turns an index into a null value, but reads the list first so that an out-of-range index still
 * throws as it would for a real lookup.
 */
package app.player

import app.media.TrackInfo

class IndexedNullMapper(
    private val items: List<TrackInfo>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = placeholderAt(index)

    @Suppress("UNUSED_EXPRESSION")
    fun placeholderAt(index: Int): Any? {
        items[index]
        return null
    }
}
