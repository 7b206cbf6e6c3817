/*
 * Passes the given setting activity to HSSetting.loadNativeAd and returns Unit to fit
 * Function0<Any>.
 */
package ads.callbacks

import com.lanrinix.thumb.HSSetting

public class SettingApplyLambda2(public val setting: HSSetting) : Function0<Any> {
    override fun invoke(): Any {
        HSSetting.loadNativeAd(setting)
        return Unit
    }
}
