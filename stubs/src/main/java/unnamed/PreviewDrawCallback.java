/*
 * Stand-in for the Compose modifier node callback that ContentPainterNode receives its content
 * scope through (a positioned-content callback; the shrunk build kept it apart from
 * GlobalPositionAwareModifierNode): onPreviewDraw gets the scope whose node state tells whether it
 * is attached.
 */
package unnamed;

public interface PreviewDrawCallback {
    void onPreviewDraw(PreviewScope scope);
}
