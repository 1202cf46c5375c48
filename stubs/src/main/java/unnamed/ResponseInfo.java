/*
 * Stand-in for a class of the shrunk build that several libraries' small holders were merged
 * into, told apart by a kind: target is what it holds (a RequestQueue for the request callbacks).
 */
package unnamed;

public class ResponseInfo {
    public final Object target;
    public final byte kind;

    public ResponseInfo(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
