/*
 * A singleton callback that has no effect and always returns Unit.
 */
package ads.callbacks

object EmptyUnitLambda2 : Function0<Any> {
    override fun invoke(): Any {
        return Unit
    }
}
