/*
 * Calls the static HSSetting.loadNativeAd with the given activity, then returns Unit.
 */
package ads.callbacks

import com.lanrinix.thumb.HSSetting

public class SettingApplyLambda(public val setting: HSSetting) : Function0<Any> {
    override fun invoke(): Any {
        HSSetting.loadNativeAd(setting)
        return Unit
    }
}
