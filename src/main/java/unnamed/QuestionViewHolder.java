/*
 * Holds a question row's single text view as its tag.
 */
package unnamed;

import android.widget.TextView;

final class QuestionViewHolder {
    TextView text;
}
