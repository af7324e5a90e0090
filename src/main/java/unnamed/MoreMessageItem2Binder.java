package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sushidai.R;

/**
 * Binding for the more_message_item2 layout, the row of a read message. It holds the same views
 * and binds them the same way as the unread row's MoreMessageItemBinder; only the layout differs.
 */
public class MoreMessageItem2Binder extends MoreMessageItemBinder {

    /**
     * The parent constructor maps the views, so more_message_item2 must use the same ids and tag
     * order as more_message_item.
     */
    public MoreMessageItem2Binder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static MoreMessageItem2Binder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MoreMessageItem2Binder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MoreMessageItem2Binder) DataBindingUtil.inflate(inflater, R.layout.more_message_item2, root, attachToRoot, bindingComponent);
    }
    /**
     * Only these two overloads are redefined. The inherited one-argument bind and inflate still
     * build a MoreMessageItemBinder and check more_message_item's tag.
     */
    public static MoreMessageItem2Binder bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/more_message_item2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreMessageItem2Binder(bindingComponent, view);
    }
}
