package ads.callbacks

import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import databinding.NativeAdBinding

/**
 * Shows one AdMob native ad in a native-ad view; release() destroys it.
 */
class AdHandle {
    var ad: NativeAd? = null
        private set

    fun bind(ad: NativeAd, binding: NativeAdBinding) {
        this.ad = ad
        binding.adHeadline.text = ad.headline
        binding.root.visibility = View.VISIBLE
    }

    fun release() {
        ad?.destroy()
        ad = null
    }
}
