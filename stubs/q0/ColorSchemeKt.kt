// Stands in for androidx.compose.material3.ColorSchemeKt: e is darkColorScheme$default, reached by reflection (its defaults are internal).
package q0

import androidx.compose.material3.ColorScheme

object ColorSchemeKt {
    private val darkColorScheme = Class.forName("androidx.compose.material3.ColorSchemeKt").methods.single { it.name == "darkColorScheme-C-Xl9yA\$default" }

    @JvmStatic fun e(vararg arguments: Any?) = darkColorScheme.invoke(null, *arguments) as ColorScheme
}
