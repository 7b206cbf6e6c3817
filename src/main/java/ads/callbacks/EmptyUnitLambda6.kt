/*
 * A singleton callback with no effect; invoke returns Unit.
 */
package ads.callbacks

object EmptyUnitLambda6 : Function0<Any> {
    override fun invoke(): Any {
        return Unit
    }
}
