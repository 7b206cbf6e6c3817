/*
 * Opens the Privacy activity from the settings screen on click; Privacy shows the policy text.
 */
package ads.callbacks

import android.content.Intent
import android.view.View
import com.lanrinix.thumb.HSSetting
import com.lanrinix.thumb.Privacy

public class PrivacyClickListener(public val setting: HSSetting) : View.OnClickListener {
    override fun onClick(view: View?) {
        setting.startActivity(Intent(setting, Privacy::class.java))
    }
}
