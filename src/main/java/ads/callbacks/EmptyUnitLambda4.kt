/*
 * A singleton no-op callback whose invoke returns Unit.
 */
package ads.callbacks

object EmptyUnitLambda4 : Function0<Any> {
    override fun invoke(): Any {
        return Unit
    }
}
