/*
 * Stand-in for the brush of a Compose border: color is the packed Compose color, blendMode
 * Compose's BlendMode number, and createShader the shader for a shape (null when the brush is a
 * plain color).
 */
package unnamed;

public interface BorderBrush {
    long color();

    int blendMode();

    ShaderHolder createShader(DrawScope2 scope, OutlineShape shape, DrawState state);
}
