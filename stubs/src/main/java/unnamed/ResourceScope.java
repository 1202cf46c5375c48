/* Stand-in for the shader lookup a Compose draw block's scope offers: lookup gives the shader for a name and source. */
package unnamed;

public interface ResourceScope {
    ShaderHolder lookup(String first, String second);
}
