/*
 * Stand-in for a library text panel whose text can be scaled: renderer carries the font settings,
 * and render shows the document in the panel's TextView at the current text size.
 */
package unnamed;

import android.util.TypedValue;
import android.widget.TextView;

public final class ScalablePanel {
    public final TextView view;
    public final Renderer renderer;
    public CharSequence document;

    public ScalablePanel(TextView view) {
        this.view = view;
        this.renderer = new Renderer(new FontSettings(view.getTextSize()));
        this.document = view.getText();
    }

    public final void render(CharSequence document) {
        this.document = document;
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, renderer.fontSettings.textSize);
        view.setText(document);
    }

    /** Stand-in for the panel's renderer; only its font settings are reached. */
    public static final class Renderer {
        public final FontSettings fontSettings;

        public Renderer(FontSettings fontSettings) {
            this.fontSettings = fontSettings;
        }
    }
}
