/*
 * From the settings screen, a click opens HSCategory, the list of quote categories whose entries
 * open HSQuotes.
 */
package ads.callbacks

import android.content.Intent
import android.view.View
import com.lanrinix.thumb.HSSetting
import com.lanrinix.thumb.quote.HSCategory

public class SettingItemClickListener(public val setting: HSSetting) : View.OnClickListener {
    override fun onClick(view: View?) {
        setting.startActivity(Intent(setting, HSCategory::class.java))
    }
}
