/*
 * Caches one bind-account row's icon and three text views.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class BindViewHolder {
    ImageView image;
    TextView accountText;
    TextView realName;
    TextView idCard;
}
