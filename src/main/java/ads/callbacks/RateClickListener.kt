/*
 * On click, shows a new RatingDialog over the settings screen, where submit saves the star rating.
 */
package ads.callbacks

import android.view.View
import com.lanrinix.thumb.HSSetting
import com.lanrinix.thumb.RatingDialog

public class RateClickListener(public val setting: HSSetting, public val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        RatingDialog(setting).show()
    }
}
