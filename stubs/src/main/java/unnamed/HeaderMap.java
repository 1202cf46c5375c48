/*
 * Stand-in for the request header map of Google's HTTP upload client (merged with other maps in
 * the shrunk build, told apart by an id): header names to values, in the order they were put.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class HeaderMap extends LinkedHashMap<String, String> {
    public final byte kind;

    public HeaderMap(byte kind) {
        this.kind = kind;
    }
}
