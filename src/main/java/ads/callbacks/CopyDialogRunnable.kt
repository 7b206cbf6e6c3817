package ads.callbacks

import com.lanrinix.thumb.HSPopularDetail
import com.lanrinix.thumb.R

// kind 2 shows the copy result in the detail's copy dialog, 1 dismisses that dialog
public class CopyDialogRunnable(public val detail: HSPopularDetail, public val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> detail.copyDialog?.showMessage(detail.getString(R.string.copy_success))
            1 -> detail.copyDialog?.dismiss()
        }
    }
}
