/*
 * Caches a loan row's three text views as its tag.
 */
package unnamed;

import android.widget.TextView;

final class LoanViewHolder {
    TextView name;
    TextView mddName;
    TextView amount;
}
