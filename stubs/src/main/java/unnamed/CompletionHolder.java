/* Stand-in for the holder of a result sink that is completed once (null after it was). */
package unnamed;

public class CompletionHolder {
    public ResultSink sink;
}
