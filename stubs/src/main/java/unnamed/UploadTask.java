/*
 * Stand-in for a datatransport job that uploads the events of one target (datatransport is not in
 * the build): builder carries that target.
 */
package unnamed;

public final class UploadTask {
    public final RequestBuilder builder;

    public UploadTask(RequestBuilder builder) {
        this.builder = builder;
    }
}
