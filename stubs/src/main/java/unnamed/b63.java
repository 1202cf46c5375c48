/*
 * Stand-in for Material's MaterialSwitch (com.google.android.material.materialswitch), which the
 * recovered code extends under this name. It adds nothing: the switch is the real one.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.materialswitch.MaterialSwitch;

public class b63 extends MaterialSwitch {
    public b63(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
