/*
 * Base for list item models: an observable data list, plus an item binding built from the layout
 * and binding variable.
 */
package unnamed;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

/**
 * Base view model for list items
 */
public abstract class ItemViewModelBase<T> {
    public final ObservableList<T> data = new ObservableArrayList<>();
    /**
     * Built while the base is being constructed, so overrides of the two getters must not read
     * subclass fields.
     */
    public final ItemBinding itemBinding = ItemBinding.of(getBindingVariable(), getLayoutId());

    public abstract int getLayoutId();

    public int getBindingVariable() {
        return 19;
    }
}
