/*
 * Stand-in for the library shadow value that TextStyle keeps and copies from another style. TextStyle
 * only stores and copies the reference, so it declares nothing.
 */
package unnamed;

public final class TextShadow {
}
