/*
 * Click listener for the settings screen's About entry; it builds the label-and-version text
 * through PackageHelper and shows it as a short toast.
 */
package ads.callbacks

import android.view.View
import android.widget.Toast
import app.packages.PackageHelper
import com.lanrinix.thumb.HSSetting

public class SettingTapListener(public val setting: HSSetting, public val kind: Int) : View.OnClickListener {
    // About: shows the app's label and version, e.g. "Thumb Quotes 1.0".
    override fun onClick(view: View?) {
        val helper = PackageHelper(setting)
        val name = setting.packageName
        // A null versionName is printed by the string template as the text null.
        val about = "${helper.getApplicationLabel(name)} ${helper.getPackageInfo(name, 0).versionName}"
        Toast.makeText(setting, about, Toast.LENGTH_SHORT).show()
    }
}
