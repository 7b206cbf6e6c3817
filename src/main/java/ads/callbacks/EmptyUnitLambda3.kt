/*
 * A singleton Function0 with no side effects; invoke only returns Unit.
 */
package ads.callbacks

object EmptyUnitLambda3 : Function0<Any> {
    override fun invoke(): Any {
        return Unit
    }
}
