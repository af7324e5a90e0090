/*
 * Drives the message centre through Robolectric, checking both the screen and the server's own
 * view of the messages, which serverMessages fetches separately. Each test starts from a fresh
 * user made by AppRunner.newUser and reaches MsgManageAct through the account tab's avatar header.
 * The tests cover reading a message, selecting it with a row's check box, deleting it with the
 * row's delete text or the action button, the unread badge clearing after the screen's result
 * returns, and the empty prompt. Waits go through AppRunner.until because the list is loaded from
 * the server after the screen opens.
 */
package com.rd.sushidai.module.more.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.MainAct;
import com.rd.sushidai.R;
import com.rd.sushidai.module.more.model.MsgMo;
import com.rd.sushidai.network.api.ExtraService;
import com.rd.sushidai.view.RoundImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.ApiClient;

/**
 * The message centre, opened from the account header.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgManageActTest {

    /** The header row of the account tab (the one around the avatar) opens the message list. */
    private static Activity openMessages() {
        MainAct main = AppRunner.startMain();
        AppRunner.tap(main, "我的");
        // The header row is taken to be the avatar's direct parent; if the avatar moved deeper in
        // the layout, the click would hit another view and the instanceof check below would fail.
        View avatar = AppRunner.first(main, RoundImageView.class);
        ((View) avatar.getParent()).performClick();
        Activity messages = AppRunner.next(main);
        // AppRunner.next gives the activity main started, so this fails early if the header opened
        // some other screen.
        assertTrue(messages instanceof MsgManageAct);
        return messages;
    }

    @Test
    public void listsMarksReadSelectsAndDeletes() throws Exception {
        AppRunner.newUser();
        Activity screen = openMessages();
        // The list comes from the server, so the test polls until the welcome message's title
        // appears before it touches any row.
        assertTrue(AppRunner.until(() -> AppRunner.texts(screen).contains("欢迎注册")));
        ListView list = screen.findViewById(R.id.msg_list_view);

        // a tap reads the message: the server has it as read
        AppRunner.tap(screen, "欢迎注册");
        // Reading is checked on the server, not on screen: the first listed message must reach
        // status 1.
        assertTrue(AppRunner.until(() -> serverMessages().get(0).getStatus() == 1));

        // getChildAt(0) is the first row; the server list is expected to be empty after this row's
        // delete, so the new user has just this one message.
        CheckBox box = list.getChildAt(0).findViewById(R.id.msg_check_box);
        box.performClick();
        // Checking the box updates the selection count text and enables the action button under
        // the list.
        assertTrue(AppRunner.texts(screen).contains("已选择1条"));
        assertTrue(screen.findViewById(R.id.msg_action_button).isEnabled());

        // The row's own delete removes the message on the server and also takes it out of the
        // selection, so the count falls back to 0.
        list.getChildAt(0).findViewById(R.id.msg_delete_text).performClick();
        assertTrue(AppRunner.until(() -> serverMessages().isEmpty()));
        assertFalse(AppRunner.texts(screen).contains("欢迎注册"));
        assertTrue(AppRunner.texts(screen).contains("已选择0条"));
    }

    /** The button under the list deletes the selected messages as the row's own delete does. */
    @Test
    public void actionButtonDeletesTheSelected() {
        AppRunner.newUser();
        Activity screen = openMessages();
        assertTrue(AppRunner.until(() -> AppRunner.texts(screen).contains("欢迎注册")));
        // The first CheckBox found on the screen is the single row's box.
        AppRunner.click(AppRunner.first(screen, CheckBox.class));
        AppRunner.click(screen.findViewById(R.id.msg_action_button));
        // Same outcome as the row delete: the server list is empty, the row is gone and the count
        // is back to 0.
        assertTrue(AppRunner.until(() -> serverMessages().isEmpty()));
        assertFalse(AppRunner.texts(screen).contains("欢迎注册"));
        assertTrue(AppRunner.texts(screen).contains("已选择0条"));
    }

    /** Coming back from the messages (result 5) reloads the account: the unread mark goes. */
    @Test
    public void readingClearsTheUnreadMarkOnReturn() {
        AppRunner.newUser();
        MainAct main = AppRunner.startMain();
        AppRunner.tap(main, "我的");
        View avatar = AppRunner.first(main, RoundImageView.class);
        ViewGroup header = (ViewGroup) avatar.getParent();
        // The badge is taken as the header's last child, so this depends on that child order in
        // the layout.
        View badge = header.getChildAt(header.getChildCount() - 1);
        // A new user starts with an unread message, so the badge shows once the account data has
        // loaded.
        assertTrue(AppRunner.until(() -> badge.getVisibility() == View.VISIBLE));

        header.performClick();
        // The started intent is peeked before AppRunner.next takes the activity, because
        // receiveResult below needs that same intent.
        android.content.Intent opened = shadowOf(main).peekNextStartedActivity();
        Activity screen = AppRunner.next(main);
        assertTrue(AppRunner.until(() -> AppRunner.texts(screen).contains("欢迎注册")));
        AppRunner.tap(screen, "欢迎注册");
        // This wait is not asserted; if the read never reached the server, the badge check at the
        // end still fails.
        AppRunner.until(() -> serverMessages().get(0).getStatus() == 1);
        screen.finish(); // back (Robolectric's system back leaves a task's first activity open)
        // Finishing the screen does not deliver its result here, so the result code and intent it
        // set are handed to main by hand, which makes main reload the account.
        shadowOf(main).receiveResult(opened, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue(AppRunner.until(() -> badge.getVisibility() != View.VISIBLE));
    }

    /** With no messages the screen shows the empty prompt instead of the list. */
    @Test
    public void noMessagesShowsTheEmptyPrompt() throws Exception {
        AppRunner.newUser();
        // messageSetting is called with "2" on the new user's first message before the screen
        // opens; execute() runs it synchronously, so the list then loads with no messages.
        ApiClient.create(ExtraService.class).messageSetting(serverMessages().get(0).getId(), "2").execute();
        Activity screen = openMessages();
        assertTrue(AppRunner.until(() -> AppRunner.texts(screen).contains("暂无消息")));
        // The content layout is set to GONE rather than left showing an empty list.
        assertEquals(View.GONE, screen.findViewById(R.id.msg_content_layout).getVisibility());
    }

    /**
     * Synchronous fetch of page 1 of the server's message list; an IOException is rethrown
     * unchecked so the method can be used inside the lambdas passed to AppRunner.until.
     */
    private static List<MsgMo> serverMessages() {
        try {
            return ApiClient.create(ExtraService.class).messageList(1).execute().body().getList();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
