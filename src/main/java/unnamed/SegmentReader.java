/*
 * Contract for reading media data from an ExtractorInput at a position, seeking, and reporting
 * indexed progress values.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface SegmentReader {
   boolean readFrom(ExtractorInput input, long position) throws EOFException, InterruptedIOException, ParserException, ReadException, EndException, SeekException, ProtocolException, ClosedException;

   void seekTo(long position);

   void reportProgress(int index, long value);
}
