/*
 * Adapts a list and an index-plus-item lambda into a plain index function that looks up the item
 * and passes both on.
 */
package app.player

class IndexedMapper<T>(
    private val items: List<T>,
    private val content: (index: Int, item: T) -> Any?
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapItem(index)

    fun mapItem(index: Int): Any? = content(index, items[index])
}
