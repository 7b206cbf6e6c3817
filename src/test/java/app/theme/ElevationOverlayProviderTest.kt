/*
 * Checks what ElevationOverlayProvider reads from a theme. The app theme gives overlays off,
 * distinct overlay and surface colors, and the display density; a MaterialComponents theme turns
 * overlays on; a platform theme without Material attributes yields false and two zero colors.
 */
package app.theme

import android.content.Context
import android.view.ContextThemeWrapper
import com.lanrinix.thumb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ElevationOverlayProviderTest {
    private fun themed(theme: Int) = ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme)

    /**
     * Reads one attribute at index 0, falling back to 1 when it is unset, and recycles the
     * TypedArray as required after use.
     */
    private fun color(context: Context, attr: Int) =
        context.obtainStyledAttributes(intArrayOf(attr)).run { getColor(0, 1).also { recycle() } }

    @Test
    fun readsTheAppThemesValues() {
        val context = themed(R.style.Theme_Thumb)
        val provider = ElevationOverlayProvider(context)
        assertFalse(provider.enabled)
        assertEquals(color(context, R.attr.elevationOverlayColor), provider.overlayColor)
        assertEquals(color(context, R.attr.colorSurface), provider.surfaceColor)
        assertNotEquals(provider.overlayColor, provider.surfaceColor)
        assertEquals(context.resources.displayMetrics.density, provider.density)
    }

    @Test
    fun overlaysAreOnInADarkThemeAndOffWithoutMaterialAttributes() {
        // Theme.MaterialComponents is the dark Material base theme, hence overlays on.
        assertTrue(ElevationOverlayProvider(themed(R.style.Theme_MaterialComponents)).enabled)
        val plain = ElevationOverlayProvider(themed(android.R.style.Theme_DeviceDefault))
        assertEquals(listOf(false, 0, 0), listOf(plain.enabled, plain.overlayColor, plain.surfaceColor))
    }
}
