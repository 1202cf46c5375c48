/*
 * Collects emitted values in one of two modes fixed by the constructor. Mode 0 takes an event
 * record and, if it holds a format whose width is still -1, replaces that held result with a
 * rebuilt format carrying the layout's width and height. Mode 1 passes the layout spec to a layout
 * listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;

public final class FormatUpdater implements ListenerSet.Event {

    public final byte kind;

    public final LayoutSpec layoutSpec;

    /**
     * The subscriber argument is not stored, and this constructor always selects mode 0.
     */
    public FormatUpdater(Subscriber subscriber, LayoutSpec layoutSpec) {
        this.kind = (byte) 0;
        this.layoutSpec = layoutSpec;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The value must be an event record that is also an event record sink, or the cast
                // throws. The format is never changed in place: a builder copy gets the new size,
                // and a new result holder keeps the old label.
                EventRecordSink eventRecordSink = (EventRecordSink) ((EventRecord) obj);
                final ResultHolder resultHolder = eventRecordSink.resultHolder;
                if (resultHolder != null) {
                    final ConnectionInfo connectionInfo = (ConnectionInfo) resultHolder.value;
                    // Only fill in the size while it is still unset
                    if (connectionInfo.width == -1) {
                        TrackFormatBuilder builder = connectionInfo.toBuilder();
                        builder.width = this.layoutSpec.width;
                        builder.height = this.layoutSpec.height;
                        final ConnectionInfo connectionInfo2 = new ConnectionInfo(builder);
                        eventRecordSink.resultHolder = new ResultHolder(connectionInfo2, (String) resultHolder.label, (byte) 6);
                    }
                }
                int width = this.layoutSpec.width;
                return;
            default:
                ((LayoutListener) obj).onLayout(this.layoutSpec);
                return;
        }
    }

    /**
     * Selects mode 1, so invoke forwards the layout to the listener it receives.
     */
    public FormatUpdater(LayoutSpec layoutSpec) {
        this.kind = (byte) 1;
        this.layoutSpec = layoutSpec;
    }
}
