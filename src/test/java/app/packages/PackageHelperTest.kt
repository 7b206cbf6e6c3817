/*
 * Runs PackageHelper against the app's own package under Robolectric: info, label and version are
 * read back, an unknown package makes each lookup throw, and the instant-app check follows the
 * calling uid's package.
 */
package app.packages

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager.NameNotFoundException
import com.lanrinix.thumb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBinder

@RunWith(RobolectricTestRunner::class)
class PackageHelperTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Both are getters, so every use builds a new helper around the current application instead of
     * keeping one.
     */
    private val helper get() = PackageHelper(app)

    @Test
    fun describesThisAppsOwnPackage() {
        val name = app.packageName
        assertEquals(name, helper.getApplicationInfo(name, 0).packageName)
        assertEquals(app.getString(R.string.app_name), helper.getApplicationLabel(name).toString())
        assertEquals("1.0", helper.getPackageInfo(name, 0).versionName)
    }

    @Test
    fun aPackageThatIsNotInstalledThrows() {
        val missing = "com.example.missing"
        assertThrows(NameNotFoundException::class.java) { helper.getApplicationInfo(missing, 0) }
        assertThrows(NameNotFoundException::class.java) { helper.getApplicationLabel(missing) }
        assertThrows(NameNotFoundException::class.java) { helper.getPackageInfo(missing, 0) }
    }

    @Test
    fun theCallerIsAnInstantAppWhenItsPackageIs() {
        val pm = shadowOf(app.packageManager)
        // Marks the app's own package as instant through the shadow's mutable package info; with
        // the default calling uid the check is then true.
        pm.getInternalMutablePackageInfo(app.packageName).applicationInfo!!.privateFlags = ApplicationInfo.PRIVATE_FLAG_INSTANT
        assertTrue(helper.isCallerInstantApp())
        ShadowBinder.setCallingUid(4321)
        // Uid 4321 has no package name, so the check is false until setNameForUid maps it to this
        // package.
        assertFalse(helper.isCallerInstantApp())
        pm.setNameForUid(4321, app.packageName)
        assertTrue(helper.isCallerInstantApp())
    }
}
