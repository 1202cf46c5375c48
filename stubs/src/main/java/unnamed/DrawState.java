/*
 * Stand-in for the runtime shader cache Compose draw code keeps per node: lookup gives the shader
 * kept under the first string, made from the second (the shader source) on first use; Android
 * below 13 has no runtime shaders and gets null. cache and entries are the same map.
 */
package unnamed;

import android.graphics.RuntimeShader;
import android.os.Build;

import java.util.HashMap;

public class DrawState {
    public final HashMap cache = new HashMap();
    public final HashMap entries = cache;

    public DrawState(byte kind) {
    }

    public ShaderHolder lookup(String first, String second) {
        ShaderHolder holder = (ShaderHolder) cache.get(first);
        if (holder == null && Build.VERSION.SDK_INT >= 33) {
            holder = new ShaderHolder(new RuntimeShader(second));
            cache.put(first, holder);
        }
        return holder;
    }
}
