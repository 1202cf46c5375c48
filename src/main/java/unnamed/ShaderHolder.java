/*
 * Holds one RuntimeShader so that it can be passed around as a single value.
 */
package unnamed;

import android.graphics.RuntimeShader;

public final class ShaderHolder {
    public final RuntimeShader shader;

    public ShaderHolder(RuntimeShader shader) {
        this.shader = shader;
    }
}
