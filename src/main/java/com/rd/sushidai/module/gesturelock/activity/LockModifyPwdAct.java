/*
 * First step of changing the gesture: the user must redraw the stored pattern before LockStepAct
 * is opened to record a new one. onCreate builds a 3x3 preview grid and loads the stored pattern,
 * or sends the user to login when none exists. onPatternDetected checks each finished gesture.
 * Short gestures are rejected without penalty. Mismatches raise the error count kept by the
 * ConnectionManager singleton and end in forced logout when no tries remain. A match resets the
 * count, starts LockStepAct and finishes this screen. Because the unlock screen calls the same
 * ConnectionManager methods, failures on both screens feed one count.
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
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.view.lock.LockPatternView;
import com.rd.sushidai.view.lock.LockPatternView.Cell;

import java.util.List;

import unnamed.AccountHelper;
import unnamed.ConnectionManager;
import unnamed.LockModifyActBinding;

/**
 * 修改手势密码第一步
 *
 */
public class LockModifyPwdAct extends BaseActivity implements LockPatternView.OnPatternListener {

    /**
     * Delay in milliseconds before a rejected gesture is cleared and input is re-enabled.
     */
    private final static int DELAY_MS = 1000;

    private LockModifyActBinding binding;

    /**
     * Preview icons indexed as 3 * row + column; for example, row 2 column 1 is slot 7.
     */
    private ImageView[] cellViews = new ImageView[9];

    /**
     * Null when no pattern is stored, in which case onCreate finishes the screen.
     */
    private List<Cell> savedPattern;

    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.lock_modify_act);
        binding.lockPattern.setOnPatternListener(this);

        initCellViews();

        String storePattern = ConnectionManager.getInstance().getPattern();

        // Without a stored pattern there is nothing to verify against, so the user is sent to
        // login instead.
        if (!TextUtils.isEmpty(storePattern)) {
            savedPattern = LockPatternView.stringToPattern(storePattern);
        } else {
            //异常时返回登录
            ConnectionManager.getInstance().goToLogin(this);
            //关闭当前页面
            finish();
        }
    }

    /**
     * 初始化手势键盘
     */
    private void initCellViews() {
        // Adds three horizontal rows of three icons to containerLayout, filling cellViews in
        // row-major order.
        for (int i = 0; i < 3; i++) {
            //水平排列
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

            binding.containerLayout.addView(linearLayout);
        }
    }

    /**
     * 刷新手势键盘图标
     *
     * @param pattern 手势密码
     */
    private void refreshCellViews(List<Cell> pattern) {
        // Every icon returns to the default image first, so only the cells of the current gesture
        // are lit.
        for (ImageView cellView : cellViews) {
            cellView.setImageDrawable(getResources().getDrawable(R.drawable.lock_small_default));
        }

        for (Cell cell : pattern) {
            cellViews[3 * cell.getRow() + cell.getColumn()].setImageDrawable(getResources().getDrawable(R.drawable.lock_small_blue));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Title and hidden back arrow are set in onStart, so they are reapplied each time the
        // screen becomes visible.
        setTitle(getString(R.string.lock_input_original_title));
        setBackVisible(false);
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
    public void onPatternDetected(List<Cell> pattern) {

        // Fewer than four cells is rejected without raising the error count. The view is cleared
        // and input re-enabled after DELAY_MS.
        if (pattern.size() < 4) {
            binding.hintText.setText(getResources().getString(R.string.lock_pattern_recording_incorrect_too_short));
            binding.hintText.setTextColor(Color.RED);
            binding.lockPattern.setDisplayMode(LockPatternView.DisplayMode.Wrong);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.lockPattern.clearPattern();
                    binding.lockPattern.enableInput();
                }
            }, DELAY_MS);
        } else {
            refreshCellViews(pattern);

            // Order-sensitive list comparison: the same cells in another order do not match.
            if (pattern.equals(savedPattern)) {
                // 清除错误次数
                ConnectionManager.getInstance().resetErrorCount();
                //进入输入新手势密码页面
                ActivityUtils.startActivity(LockStepAct.class);

                // Finishing removes this verify step from the back stack, so leaving LockStepAct
                // does not land back here.
                finish();
            } else {
                // The count rises before getLeftErrorTimes is read, so the number in the hint
                // accounts for this attempt.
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
                    // With no tries left, input is not re-enabled and showForcedLogout takes over.
                    binding.lockPattern.clearPattern();
                    AccountHelper.showForcedLogout(getString(R.string.lock_pattern_error3), true);
                }
            }
        }
    }
}
