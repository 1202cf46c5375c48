/*
 * Stand-in for okhttp3.Request.Builder, the kind-14 use of this name: the constructor's kind byte
 * selects it. url/D set the address, header/t set a header, method/y set the method and body, and
 * build/f build the real request. Each call goes to a real Request.Builder.
 * The kind-3 use is the app's loaded-config result that TaskDispatcher's kind 15 delivers and
 * kinds 5 and 17 read: a ConfigLoadResult status, the parsed model with its keys, and the
 * stored content and name; it has no Request.Builder. As datatransport's upload request
 * (ProxyTaskRunner kind 3), target is the TransportTarget the events are uploaded for.
 */
package unnamed;

import java.util.Set;

import okhttp3.Request;
import okhttp3.RequestBody;

public class RequestBuilder {
    private final Request.Builder http;
    public Object status;
    public Object model;
    public Set keys;
    public Object content;
    public Object name;
    public Object target;

    public RequestBuilder(byte kind) {
        this.http = new Request.Builder();
    }

    public RequestBuilder(Object status, Object model, Set keys, Object content, Object name, byte kind) {
        this.http = null;
        this.status = status;
        this.model = model;
        this.keys = keys;
        this.content = content;
        this.name = name;
    }

    public RequestBuilder url(String url) {
        http.url(url);
        return this;
    }

    public RequestBuilder header(String name, String value) {
        http.header(name, value);
        return this;
    }

    public RequestBuilder method(String method, RequestBody body) {
        http.method(method, body);
        return this;
    }

    public HttpRequestData build() {
        return new HttpRequestData(http.build());
    }

    public RequestBuilder D(String url) {
        return url(url);
    }

    public RequestBuilder t(String name, String value) {
        return header(name, value);
    }

    public RequestBuilder y(String method, RequestBody body) {
        return method(method, body);
    }

    public HttpRequestData f() {
        return build();
    }
}
