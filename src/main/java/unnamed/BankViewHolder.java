/*
 * Caches a bank row's icon and name views as its tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class BankViewHolder {
    ImageView image;
    TextView name;
}
