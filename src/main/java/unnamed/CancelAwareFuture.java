/*
 * Reports cancellation purely by whether the inherited state is a CancelledState.
 */
package unnamed;

public abstract class CancelAwareFuture extends BaseFuture implements ListenerFuture {

	@Override
	public final boolean isCancelled() {
		return state instanceof CancelledState;
	}
}
