/*
 * Backs a message list with two row layouts, one for unread messages (status 0) and one for read
 * messages (any other status), each exposing a swipe row, a delete label and a checkbox. Tapping
 * an unread row reports status "1" through the activity, marks the message read locally and
 * refreshes the list. Deleting reports status "2", closes the open swipe row, removes the message
 * and refreshes. Checked messages live in a set that every refresh trims to the current list, and
 * each change sends the set's size to activity.applyColor. openItem tracks the single swiped-open
 * row, and setOpenItem closes the one before it.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.rd.sushidai.module.more.activity.MsgManageAct;
import com.rd.sushidai.module.more.model.MsgMo;
import com.rd.sushidai.view.swipe.ZSwipeItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 消息列表：未读消息用 more_message_item，已读消息用 more_message_item2。
 * 点击未读消息标为已读；左滑露出删除；勾选的条数显示在页面底部。
 */
public class MsgAdapter extends BaseAdapter {
    /**
     * 消息状态：已读
     */
    private static final String STATUS_READ = "1";
    /**
     * 消息状态：删除
     */
    private static final String STATUS_DELETED = "2";

    private final MsgManageAct activity;
    /**
     * The list passed to the constructor is held by reference, so removals made here also change
     * the caller's list.
     */
    private final List<MsgMo> messages;
    private final LayoutInflater inflater;
    /**
     * 勾选的消息
     */
    private final Set<MsgMo> selectedMessages = new HashSet<>();
    /**
     * 当前左滑打开的列表项，同一时间只打开一项
     */
    private ZSwipeItem openItem;

    public MsgAdapter(MsgManageAct activity, List<MsgMo> messages) {
        this.activity = activity;
        this.messages = messages;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * 记下打开的列表项并合上之前打开的；传 null 表示没有打开的项
     */
    public void setOpenItem(ZSwipeItem item) {
        // Passing null also closes the previously open row, because any non-null openItem differs
        // from null; passing the already-open item again leaves it open.
        if (openItem != null && openItem != item && openItem.isOpen()) {
            openItem.close();
        }
        openItem = item;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public MsgMo getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so every row after a deleted message takes a new id on the next
        // refresh.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // This must equal the number of values getItemViewType returns (0 and 1), so that ListView
        // keeps a separate recycle pool per layout and convertView always carries the matching
        // binding type.
        return 2;
    }

    /**
     * Any status other than 0, such as 1 or 2, selects the read layout.
     */
    @Override
    public int getItemViewType(int position) {
        // 0 未读，1 已读
        return messages.get(position).getStatus() == 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MsgMo message = messages.get(position);
        ZSwipeItem swipeItem;
        TextView deleteText;
        CheckBox checkBox;
        if (getItemViewType(position) == 0) {
            // convertView comes from the pool of the same view type, so casting its binding to
            // this class holds.
            MoreMessageItemBinder binding = convertView == null
                    ? MoreMessageItemBinder.inflate(inflater, parent, false)
                    : (MoreMessageItemBinder) DataBindingUtil.getBinding(convertView);
            binding.setItem(message);
            // Executing now pushes the new message into the views during this call, so a recycled
            // row does not keep showing the previous message's text until the next frame.
            binding.executePendingBindings();
            swipeItem = binding.swipeItem;
            deleteText = binding.deleteText;
            checkBox = binding.checkBox;
        } else {
            MoreMessageItem2Binder binding = convertView == null
                    ? MoreMessageItem2Binder.inflate(inflater, parent, false)
                    : (MoreMessageItem2Binder) DataBindingUtil.getBinding(convertView);
            binding.setItem(message);
            binding.executePendingBindings();
            swipeItem = binding.swipeItem;
            deleteText = binding.deleteText;
            checkBox = binding.checkBox;
        }

        // 复用的列表项可能还开着
        if (swipeItem.isOpen()) {
            swipeItem.close();
        }
        // The recycled row has just been closed and now shows a different message, so it can no
        // longer be the tracked open row.
        if (openItem == swipeItem) {
            openItem = null;
        }
        // Listeners are replaced on every bind, so a recycled row always acts on the message it
        // currently shows; opening it goes through setOpenItem, which closes any other open row.
        swipeItem.setSwipeListener(new ZSwipeItem.SwipeListener() {
            @Override
            public void onOpen(ZSwipeItem item) {
                setOpenItem(item);
            }
        });
        swipeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readMessage(message);
            }
        });
        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteMessage(message);
            }
        });
        // 先去掉监听再设置勾选状态，避免复用时误改其它消息的勾选
        checkBox.setOnCheckedChangeListener(null);
        // Lookup goes through the set's contains, so the checked state follows how MsgMo compares
        // for equality.
        checkBox.setChecked(selectedMessages.contains(message));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedMessages.add(message);
                } else {
                    selectedMessages.remove(message);
                }
                // The count is recomputed after every toggle. For example, checking a third
                // message calls applyColor(3).
                activity.applyColor(selectedMessages.size());
            }
        });
        return swipeItem;
    }

    @Override
    public void notifyDataSetChanged() {
        // 列表刷新后只保留仍在列表中的勾选
        selectedMessages.retainAll(messages);
        // Every read and delete path ends here. For example, with three messages checked and one
        // deleted, retainAll leaves two and applyColor(2) is sent before the list redraws.
        activity.applyColor(selectedMessages.size());
        super.notifyDataSetChanged();
    }

    /**
     * 未读消息标为已读
     */
    private void readMessage(MsgMo message) {
        if (message.getStatus() == 0) {
            // The message is marked read locally right after this call, and nothing here checks
            // the call's outcome.
            activity.updateMessageSetting(message.getId(), STATUS_READ);
            // With status 1 the row switches to the read layout on refresh, and later taps skip
            // this branch.
            message.setStatus(1);
            notifyDataSetChanged();
        }
    }

    /**
     * 删除勾选的消息
     */
    public void deleteSelected() {
        // Iterates over a copy because each deleteMessage ends in notifyDataSetChanged, whose
        // retainAll shrinks selectedMessages while the loop runs; iterating the set itself would
        // throw ConcurrentModificationException. With two messages checked, the copy still yields
        // the second message after the first removal.
        for (MsgMo message : new ArrayList<>(selectedMessages)) {
            deleteMessage(message);
        }
    }

    /**
     * 删除消息
     */
    private void deleteMessage(MsgMo message) {
        activity.updateMessageSetting(message.getId(), STATUS_DELETED);
        // Closes the open swipe row before the list shifts, so the swiped-open state does not
        // carry over to the message that moves into this position.
        setOpenItem(null);
        messages.remove(message);
        notifyDataSetChanged();
    }
}
