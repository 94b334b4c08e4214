// Stands in for androidx.compose.material3.ButtonDefaults: a is its instance, o its $stable.
package q0

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class f_2 private constructor() {
    /** buttonColors. */
    @Composable @JvmName("b")
    fun b(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ) = ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    companion object {
        // a is a new f_2, not the ButtonDefaults object itself.
        @JvmField val a = f_2()
        @JvmField val o = ButtonDefaults::class.java.getField("\$stable").getInt(null)
    }
}
