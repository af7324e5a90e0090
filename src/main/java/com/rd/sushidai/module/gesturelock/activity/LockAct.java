/*
 * Unlocks the app with the gesture pattern stored through ConnectionManager. onCreate builds a 3x3
 * preview grid and loads the saved pattern; when none is stored it sends the user to login and
 * finishes. Each finished gesture reaches onPatternDetected, which rejects patterns under four
 * cells, counts mismatches through ConnectionManager, and forces logout once getLeftErrorTimes
 * reaches zero. A match calls refreshTokenAndExit, which requests a new token with the cached
 * refresh token and closes the screen only after the request succeeds. The handler posts the
 * delayed resets of the pattern view.
 */
package com.rd.sushidai.module.gesturelock.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.module.user.model.OauthTokenMo;
import com.rd.sushidai.network.api.UserService;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.view.lock.LockPatternView;
import com.rd.sushidai.view.lock.LockPatternView.Cell;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.AccountHelper;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ConnectionManager;
import unnamed.LockActBinding;
import unnamed.LockViewModel;
import unnamed.ObjectCache;

/**
 * 手势密码登录页面
 *
 */
public class LockAct extends BaseActivity implements LockPatternView.OnPatternListener {

    /**
     * Milliseconds a rejected gesture stays shown in the wrong state before the view is cleared
     * and input is re-enabled.
     */
    private final static int DELAY_MS = 1000;

    private LockActBinding binding;

    private Handler handler = new Handler();

    /**
     * Preview icons in row-major order, indexed as 3 * row + column, so row 1 column 2 is slot 5.
     */
    private ImageView[] cellViews = new ImageView[9];

    /**
     * Decoded stored pattern. It stays null when no pattern string is stored, and onCreate then
     * finishes the screen.
     */
    private List<Cell> savedPattern;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.lock_act);
        binding.setLockHandler(new LockViewModel());

        //初始化手势键盘
        initCellViews();

        binding.lockPattern.setOnPatternListener(this);

        // An empty or null stored string leaves nothing to check against: savedPattern would stay
        // null and every gesture would mismatch, so the user is sent to login instead.
        String storePattern = ConnectionManager.getInstance().getPattern();
        if (!TextUtils.isEmpty(storePattern)) {
            savedPattern = LockPatternView.stringToPattern(storePattern);
        } else {
            //异常时返回登录
            ConnectionManager.getInstance().goToLogin(this);
            //关闭锁屏界面
            finish();
        }
    }

    /**
     * 初始化手势键盘
     */
    private void initCellViews() {
        // Builds three horizontal rows of three icons and appends them to smallLayout, filling
        // cellViews so that row i, column j lands at index 3 * i + j.
        for (int i = 0; i < 3; i++) {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            for (int j = 0; j < 3; j++) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setPadding(4, 4, 4, 4);
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.lock_small_default));
                linearLayout.addView(imageView);
                cellViews[3 * i + j] = imageView;
            }
            binding.smallLayout.addView(linearLayout);
        }
    }

    /**
     * 刷新手势键盘图标
     *
     * @param pattern 手势密码
     */
    private void refreshCellViews(List<Cell> pattern) {
        // Every icon is reset first so that cells lit by an earlier attempt do not stay blue.
        for (ImageView cellView : cellViews) {
            cellView.setImageDrawable(getResources().getDrawable(R.drawable.lock_small_default));
        }

        // Row and column must each be in 0..2 to stay inside the nine slots; for example, row 2
        // column 0 maps to index 6.
        for (Cell cell : pattern) {
            cellViews[3 * cell.getRow() + cell.getColumn()].setImageDrawable(getResources().getDrawable(R.drawable.lock_small_blue));
        }
    }

    @Override
    public void onPatternStart() {

    }

    @Override
    public void onPatternCleared() {

    }

    @Override
    public void onPatternCellAdded(List<Cell> pattern) {

    }

    @Override
    public void onPatternDetected(final List<Cell> pattern) {

        // Patterns with fewer than four cells are rejected without touching the error count, so a
        // short slip never uses up an attempt.
        if (pattern.size() < 4) {
            binding.hintText.setText(getResources().getString(R.string.lock_pattern_recording_incorrect_too_short));
            binding.hintText.setTextColor(Color.RED);
            binding.lockPattern.setDisplayMode(LockPatternView.DisplayMode.Wrong);

            // Input is re-enabled only after DELAY_MS, which keeps the wrong-state pattern visible
            // for one second.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.lockPattern.clearPattern();
                    binding.lockPattern.enableInput();
                }
            }, DELAY_MS);
        } else {
            refreshCellViews(pattern);

            // List.equals compares cells position by position, so the same cells drawn in a
            // different order count as a mismatch.
            if (pattern.equals(savedPattern)) {
                // 手势正确，刷新token后关闭锁屏
                refreshTokenAndExit();
            } else {
                // The count is raised before getLeftErrorTimes is read, so the number shown in the
                // hint already accounts for this failed attempt.
                ConnectionManager.getInstance().increaseErrorCount();
                int leftErrorTimes = ConnectionManager.getInstance().getLeftErrorTimes();
                if (leftErrorTimes > 0) {
                    binding.hintText.setText(getString(R.string.lock_pattern_error2, leftErrorTimes));
                    binding.hintText.setTextColor(Color.RED);
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                    binding.hintText.startAnimation(shake);
                    binding.lockPattern.setDisplayMode(LockPatternView.DisplayMode.Wrong);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.lockPattern.clearPattern();
                            binding.lockPattern.enableInput();
                        }
                    }, DELAY_MS);
                } else {
                    // With no tries left, the view is cleared but input is not re-enabled, and the
                    // forced-logout call takes over.
                    binding.lockPattern.clearPattern();
                    AccountHelper.showForcedLogout(getString(R.string.lock_pattern_error3), true);
                }
            }
        }

    }

    /**
     * Sends the refresh token from the cached OauthTokenMo to UserService.refreshToken
     * asynchronously. The lock screen stays open until a response arrives.
     */
    private void refreshTokenAndExit() {
        ApiClient.create(UserService.class).refreshToken(
                ObjectCache.getInstance().get(OauthTokenMo.class).getRefreshToken()).enqueue(new ApiCallback<OauthTokenMo>(true) {

            @Override
            public void onSuccess(Call<OauthTokenMo> call, Response<OauthTokenMo> response) {
                // On success, the new token is saved and the error count is reset, and only then
                // does the lock screen close. The user then returns to the activity beneath it.
                binding.lockPattern.clearPattern();
                AccountHelper.saveLoginState(response.body());
                ConnectionManager.getInstance().resetErrorCount();
                //关闭锁屏界面
                LockAct.this.finish();
            }

            @Override
            public void onFailure(Call<OauthTokenMo> call, Throwable t) {
                // A failed refresh clears the drawn pattern and leaves the lock screen open, then
                // defers to ApiCallback's own failure handling.
                binding.lockPattern.clearPattern();
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Back does not reveal the screen under the lock; instead it exits the app through
     * ActivityUtils.exitApp.
     */
    @Override
    public void onBackPressed() {
        // 直接退出应用
        ActivityUtils.exitApp();
    }
}
