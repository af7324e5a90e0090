/*
 * Offers an onClick(View) method that does nothing when called.
 */
package unnamed;

import android.view.View;

public class ViewClickAction {
    public void onClick(View view) {

    }
}
