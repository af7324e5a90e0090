/*
 * Holds a city row's name view, stored as that row's tag.
 */
package unnamed;

import android.widget.TextView;

final class CityViewHolder {
    TextView name;
}
