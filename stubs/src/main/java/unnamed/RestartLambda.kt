/*
 * Stand-in for the restart lambda that the Compose compiler registers for a restartable group
 * (kind 10, SurfingUtils.provideSaveableHolder): recomposes the group with the same content and
 * its change flags, forcing the first bit.
 */
package unnamed

class RestartLambda(
    @JvmField val kind: Int,
    @JvmField val changed: Int,
    @JvmField val content: ContentLambda,
) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, ignored: Int) {
        SurfingUtils.provideSaveableHolder(content, composer, changed or 1)
    }
}
