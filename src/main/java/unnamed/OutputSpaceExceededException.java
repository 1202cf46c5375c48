/*
 * A checked IOException for a write past the end of a flat byte array; the two array constructors
 * keep the IndexOutOfBoundsException as the cause.
 */
package unnamed;

import java.io.IOException;

public final class OutputSpaceExceededException extends IOException {
    public OutputSpaceExceededException(long pos, long limit, int len, IndexOutOfBoundsException e) {
        // With pos 10, limit 12 and len 4, the fixed text is followed by ": Pos: 10, limit: 12,
        // len: 4".
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(
                ParseAndStringUtils.newBuilderLongAndStrings (pos, "Pos: " , ", limit: ").append(limit).append(", len: ").append(len).toString()), e);
    }

    public OutputSpaceExceededException(IndexOutOfBoundsException e) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", e);
    }

    public OutputSpaceExceededException() {
    }

    public OutputSpaceExceededException(String message) {
        super(message);
    }
}
