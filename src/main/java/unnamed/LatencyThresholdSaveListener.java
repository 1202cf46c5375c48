/*
 * Handles the save click of a latency-threshold dialog. It reads and trims both inputs, checks
 * each on its own, checks that min is below max, writes the values to SharedPreferences, dismisses
 * the dialog and makes the node panel reload. An empty field skips validation, counts as 150 (min)
 * or 300 (max) in the ordering check, and has its preference key removed instead of written. Any
 * error goes to the matching MessageLayout and returns with the dialog still open; if both
 * effective values equal the two ints given to the constructor, the dialog closes without writing
 * anything.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.compose.runtime.MutableIntState;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;

public final class LatencyThresholdSaveListener implements View.OnClickListener {

    public final NodesPanel context;
    public final EditText minLatencyInput;
    public final EditText maxLatencyInput;
    public final MessageLayout minErrorSink;
    public final MessageLayout maxErrorSink;
    public final int defaultMinLatency;
    public final int defaultMaxLatency;
    public final PopupWindowHost dialog;
    public final SharedPreferences preferences;

    public LatencyThresholdSaveListener(
            NodesPanel context,
            EditText minLatencyInput,
            EditText maxLatencyInput,
            MessageLayout minErrorSink,
            MessageLayout maxErrorSink,
            int defaultMinLatency,
            int defaultMaxLatency,
            PopupWindowHost dialog,
            SharedPreferences preferences
    ) {
        this.context = context;
        this.minLatencyInput = minLatencyInput;
        this.maxLatencyInput = maxLatencyInput;
        this.minErrorSink = minErrorSink;
        this.maxErrorSink = maxErrorSink;
        this.defaultMinLatency = defaultMinLatency;
        this.defaultMaxLatency = defaultMaxLatency;
        this.dialog = dialog;
        this.preferences = preferences;
    }

    @Override
    public final void onClick(View view) {
        MessageLayout maxSink = this.maxErrorSink;
        NodesPanel panel = this.context;
        Context context1 = panel.activity;
        EditText input = this.minLatencyInput;
        String minInput;
        String maxInput;
        String trimmed;
        // A null Editable is treated the same as an empty field.
        if ( input.getText() != null ) {
            trimmed = input.getText().toString().trim();
        } else {
            trimmed = "";
        }
        minInput = trimmed;
        input = this.maxLatencyInput;
        if ( input.getText() != null ) {
            trimmed = input.getText().toString().trim();
        } else {
            trimmed = "";
        }
        maxInput = trimmed;
        // -1 marks an empty field; accepted values are always between 1 and 5000 inclusive, so the
        // marker cannot clash with a real value.
        int minValue = -1;
        if ( !minInput.isEmpty() ) {
            try {
                minValue = StringChecks.parseInt(minInput, 0);
                // Zero or below, whether typed or returned by the parser, gets the invalid
                // message; above 5000 gets the limit message.
                if (minValue <= 0) {
                    SurfingUtils.setFieldError(this.minErrorSink, context1.getString(R.string.error_latency_threshold_invalid));
                    return;
                }

                if (minValue > 5000) {
                    SurfingUtils.setFieldError(this.minErrorSink, context1.getString(R.string.error_latency_threshold_limit));
                    return;
                }
            } catch (NumberFormatException e) {
                Logger2.error(NativeStrings.getString(-1863925263795304607L), NativeStrings.getString(-5742235863759016582L), e);
                SurfingUtils.setFieldError(this.minErrorSink, context1.getString(R.string.error_latency_threshold_limit));
                return;
            } catch (Exception e) {
                Logger2.error(NativeStrings.getString(271469803296175000L), NativeStrings.getString(-1541508801936415867L), e);
                SurfingUtils.setFieldError(this.minErrorSink, context1.getString(R.string.error_latency_threshold_invalid));
                return;
            }
        }

        int maxValue = -1;
        if ( ! maxInput.isEmpty() ) {
            try {
                maxValue = StringChecks.parseInt(maxInput, 0);
                if (maxValue <= 0) {
                    SurfingUtils.setFieldError(maxSink, context1.getString(R.string.error_latency_threshold_invalid));
                    return;
                }

                if (maxValue > 5000) {
                    SurfingUtils.setFieldError(maxSink, context1.getString(R.string.error_latency_threshold_limit));
                    return;
                }
            } catch (NumberFormatException e) {
                Logger2.error(NativeStrings.getString(-6578561118336097406L), NativeStrings.getString(4386920126024661689L), e);
                SurfingUtils.setFieldError(maxSink, context1.getString(R.string.error_latency_threshold_limit));
                return;
            } catch (Exception e) {
                Logger2.error(NativeStrings.getString(1196537908959139984L), NativeStrings.getString(5881049769636394739L), e);
                SurfingUtils.setFieldError(maxSink, context1.getString(R.string.error_latency_threshold_invalid));
                return;
            }
        }

        // Example: min empty and max 100 gives 150 against 100, so a logic error is shown on the
        // min field; min 200 and max empty gives 200 against 300, which passes, then min is stored
        // and the max key is removed.
        int final_min = minValue != -1 ? minValue : 150;
        int final_max = maxValue != -1 ? maxValue : 300;

        // Equal values are rejected as well; min must be strictly below max.
        if ( final_min >= final_max ) {
            SurfingUtils.setFieldError(this.minErrorSink, context1.getString(R.string.error_latency_threshold_logic));
            return;
        } else if ( final_min == defaultMinLatency && final_max == defaultMaxLatency ) {
            dialog.dismiss();
            return;
        }

        SharedPreferences.Editor editor = this.preferences.edit();
        // Only fields the user filled are written, so an emptied field clears any saved value.
        if ( minInput.isEmpty() ) {
            editor.remove(NativeStrings.getString(-132705791230337084L));
        } else {
            editor.putInt(NativeStrings.getString(4527481815209526951L), minValue);
        }

        if ( maxInput.isEmpty() ) {
            editor.remove(NativeStrings.getString(5538985984275050400L));
        } else {
            editor.putInt(NativeStrings.getString(-6716737636367727909L), maxValue);
        }

        // apply() queues the write without waiting for it, then the dialog closes.
        editor.apply();
        dialog.dismiss();
        MutableIntState counter = panel.groupSource.value;
        // The counter in panel.groupSource is incremented before the node loader reloads.
        counter.setValue( counter.getValue() + 1 );
        panel.syncService.reload( false );
    }
}
