/*
 * Runnable that emits one fixed event through the owner's listener view logger. The constructor
 * that is used records a state byte, and run() switches on it to pick three things: the event
 * code, the payload object, and whether the key comes from defaultKey() or from keyFor() on the
 * data source key. Constructor arguments other than the owner are not kept, so only their types
 * decide the state.
 */
package unnamed;

// Sends one of several fixed commands; the constructor used selects which one.
public final class SendCommandTask implements java.lang.Runnable {
    /**
     * Set once by a constructor: 0, 2, 3 or 6 from the fixed constructors, or any value from the
     * byte constructor; 1, 4 and 5 can only come from the byte constructor.
     */
    public final byte state;
    public final unnamed.CommandOwner owner;

    @Override
    public final void run() {
        byte local_state = state;
        unnamed.CommandOwner owner = this.owner;
        // Each branch builds a new payload object, so repeated runs of the same task never share
        // one.
        switch (local_state) {
            case 0 : {
                java.lang.String label = unnamed.AppConstants.LABEL;
                owner.listener.view.logger.emit(owner.listener.view.logger.defaultKey(), 1016, new unnamed.ByteRecord((byte) 0));
                break;
            }
            case 1 : {
                java.lang.String label = unnamed.AppConstants.LABEL;
                owner.listener.view.logger.emit(owner.listener.view.logger.defaultKey(), 1019, new unnamed.ByteOrderLogger((byte) 9));
                break;
            }
            case 2 : {
                java.lang.String label = unnamed.AppConstants.LABEL;
                // States 2 and 3 key the event by the data source's current key, cast to DataKey,
                // so that key must have this type when the task runs.
                owner.listener.view.logger.emit(owner.listener.view.logger.keyFor((unnamed.DataKey) owner.listener.view.logger.dataSource.key), 1018, new unnamed.ByteOrderLogger((byte) 10));
                break;
            }
            case 3 : {
                java.lang.String label = unnamed.AppConstants.LABEL;
                owner.listener.view.logger.emit(owner.listener.view.logger.keyFor((unnamed.DataKey) owner.listener.view.logger.dataSource.key), 1021, new unnamed.ByteOrderLogger((byte) 11));
                break;
            }
            case 4 : {
                java.lang.String label = unnamed.AppConstants.LABEL;
                owner.listener.view.logger.emit(owner.listener.view.logger.defaultKey(), 1030, new unnamed.ByteOrderLogger((byte) 7));
                break;
            }
            case 5 : {
                java.lang.String label = unnamed.AppConstants.LABEL;
                owner.listener.view.logger.emit(owner.listener.view.logger.defaultKey(), 1015, new unnamed.Internal((byte) 29));
                break;
            }
            // Reached by state 6 from the CommandSource constructor and by any byte outside 0 to
            // 5.
            default: {
                java.lang.String label = unnamed.AppConstants.LABEL;
                owner.listener.view.logger.emit(owner.listener.view.logger.defaultKey(), 1017, new unnamed.Internal((byte) 26));
                break;
            }
        }
    }

    public SendCommandTask(final unnamed.CommandOwner owner, final java.lang.String s, final long l, final long l2) {
        this.state = 0;
        this.owner = owner;
    }

    /**
     * The only constructor whose state is chosen by the caller; the object argument is ignored.
     */
    public SendCommandTask(final unnamed.CommandOwner owner, final java.lang.Object o, final byte state) {
        this.state = state;
        this.owner = owner;
    }

    public SendCommandTask(final unnamed.CommandOwner owner, final int i, final long l) {
        this.state = 2;
        this.owner = owner;
    }

    public SendCommandTask(final unnamed.CommandOwner owner, final long l, final int i) {
        this.state = 3;
        this.owner = owner;
    }

    public SendCommandTask(final unnamed.CommandOwner owner, final unnamed.CommandSource source, final unnamed.CommandExtras extras) {
        this.state = 6;
        this.owner = owner;
    }

}
