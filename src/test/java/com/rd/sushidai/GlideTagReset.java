package com.rd.sushidai;

import com.bumptech.glide.request.target.ViewTarget;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Each test makes a new application, whose onCreate sets Glide's view tag id; Glide allows that once per
 * process, and the tests share one. Before each application is made, the tag id is cleared, as in a new process.
 */
public class GlideTagReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Field tagId = ViewTarget.class.getDeclaredField("tagId");
            tagId.setAccessible(true);
            // Both fields are static, so the receiver is null. Both the id and the used flag are
            // reset, as in a fresh process.
            tagId.set(null, null);
            Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.set(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
