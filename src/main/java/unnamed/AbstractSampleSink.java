/*
 * Supplies SampleBufferImpl buffers. queueBuffer only casts its argument to DecoderState, and that
 * cast throws for any other type.
 */
package unnamed;

public abstract class AbstractSampleSink implements SampleSink {
    public AbstractNode createBuffer() {
        return new SampleBufferImpl();
    }
    public void queueBuffer(AbstractNode byteBuffer) {
        DecoderState v = (DecoderState) byteBuffer;
    }
}
