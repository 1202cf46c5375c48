/*
 * Holds the views of one app list row, looked up by id once in the constructor. Binding code can
 * then set the icon, name, package name, both tag labels and the checkbox without searching the
 * layout again. A field is null if its id is absent from the inflated layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.github.lanvadex.R;

public final class AppItemViewHolder extends ItemViewHolder {
    public final ImageView icon;
    public final TextView name;
    public final TextView packageName;
    public final TextView typeTag;
    public final TextView extraTag;
    public final AppCompatCheckBox checkBox;

    public AppItemViewHolder(View itemView) {
        super(itemView);
        this.icon = itemView.findViewById(R.id.app_icon);
        this.name = itemView.findViewById(R.id.app_name);
        this.packageName = itemView.findViewById(R.id.app_package_name);
        this.typeTag = itemView.findViewById(R.id.app_type_tag);
        this.extraTag = itemView.findViewById(R.id.app_extra_tag);
        this.checkBox = itemView.findViewById(R.id.app_checkbox);
    }
}
