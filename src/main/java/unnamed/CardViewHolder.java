/*
 * Caches a card row's name text and check icon views.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class CardViewHolder {
    TextView name;
    ImageView check;
}
