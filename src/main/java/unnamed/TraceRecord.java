/*
 * The JSON converter under the name BackgroundTask5 uses: the same as JsonParser.
 */
package unnamed;

public final class TraceRecord extends JsonParser {
    private TraceRecord() {
    }
}
