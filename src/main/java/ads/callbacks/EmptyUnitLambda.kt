/*
 * A singleton Function0 that does nothing and returns Unit.
 */
package ads.callbacks

object EmptyUnitLambda : Function0<Any> {
    override fun invoke(): Any {
        return Unit
    }
}
