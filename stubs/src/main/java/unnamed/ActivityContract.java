/*
 * Stand-in for the androidx.activity.result.contract.ActivityResultContracts contracts picked by
 * kind: kind 1 is CreateDocument (the export's save dialog, taking the suggested file name and
 * giving the chosen Uri) with the library's default type, and kind 4 is StartActivityForResult
 * (taking an Intent and giving the ActivityResult). Every call goes to the real contract.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class ActivityContract extends ActivityResultContract<Object, Object> {
    public final byte kind;
    public final ActivityResultContract contract;

    public ActivityContract(byte kind) {
        this.kind = kind;
        this.contract = kind == 1 ? new ActivityResultContracts.CreateDocument() : new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
