/*
 * Contract for sources that check whether they apply to a request, resolve its spec and rank it by
 * priority.
 */
package unnamed;

public interface ResourceSource {
    public static final TypedHandler defaultInstance = new TypedHandler((byte)23);

    public boolean isApplicable(ResourceRequest request);

    public ResourceSpec resolveSpec(ResourceRequest request);

    public int getPriority(ResourceRequest request);
}
