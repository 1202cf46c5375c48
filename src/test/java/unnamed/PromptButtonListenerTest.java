package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PromptButtonListenerTest {

    @Test
    public void okConfirmsThePromptWithTheTypedText() {
        EditText input = new EditText(RuntimeEnvironment.getApplication());
        input.setText("typed value");
        JsResult[] completed = new JsResult[1];
        JsPromptResult result = new JsPromptResult(r -> completed[0] = r);

        new PromptButtonListener(result, new InputViews(input, null, input, null, null), (byte) 0)
                .onClick(null, 0);

        assertEquals(result, completed[0]);
        assertEquals("typed value", result.getStringResult());
    }
}
