/*
 * Adapts a CancellableJob into a Throwable callback that cancels the job for every tag.
 */
package coroutines

internal class CancelHandler(val target: CancellableJob, val tag: Int) : (Throwable) -> Unit{
    override fun invoke(e: Throwable) {
        when(tag){
            0-> target.cancel()
            1-> target.cancel()
            else -> target.cancel()
        }
    }

}
