/*
 * Callback for a click on a view inside a list item, given that item's position.
 */
package unnamed;

import android.view.View;

public interface ItemChildClickListener {
    void onItemChildClick(View childView, int position);
}
