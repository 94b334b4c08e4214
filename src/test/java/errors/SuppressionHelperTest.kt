/*
 * Exercises SuppressionHelper through an anonymous subclass that overrides nothing, and compares
 * the strategy object it creates with the one PlatformBackend creates.
 */
package errors

import app.platform.PlatformBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuppressionHelperTest {
    @Test
    fun addsAndListsSuppressedExceptions() {
        val helper = object : SuppressionHelper() {}
        val cause = IllegalStateException("cause")
        val suppressed = RuntimeException("suppressed")
        // A cause with nothing added lists nothing.
        assertEquals(emptyList<Throwable>(), helper.getSuppressed(cause))
        helper.addSuppressed(cause, suppressed)
        assertEquals(listOf(suppressed), helper.getSuppressed(cause))
    }

    @Test
    fun platformBackendPicksItsRandomSourceBySdkLevel() {
        // The host runs SDK 35, at or above 34: the platform's thread-local random, not the fallback.
        val fallback = object : SuppressionHelper() {}.newStrategy()
        val platform = PlatformBackend().newStrategy()
        assertNotEquals(fallback.javaClass, platform.javaClass)
        // The class is matched by its full name, so renaming or moving that class breaks this
        // check.
        assertEquals("kotlin.random.jdk8.PlatformThreadLocalRandom", platform.javaClass.name)
    }
}
