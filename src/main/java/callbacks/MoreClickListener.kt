/*
 * Click listener on the home screen that opens HSMoreRecommend, the screen of three random quotes
 * with a native ad.
 */
package callbacks

import android.content.Intent
import android.view.View
import com.lanrinix.thumb.HSMainActivity
import com.lanrinix.thumb.HSMoreRecommend

public class MoreClickListener(public val main: HSMainActivity, public val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        main.startActivity(Intent(main, HSMoreRecommend::class.java))
    }
}
