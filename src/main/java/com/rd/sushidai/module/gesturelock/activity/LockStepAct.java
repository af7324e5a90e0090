/*
 * Records a new gesture in two passes, driven by the step field. SETUP waits for a first pattern
 * of at least four cells, CONFIRM asks for it again, and VERIFY compares the two.
 * onPatternDetected either stores the first pattern or sets patternsMatch from the second, then
 * calls updateStep, which applies the UI for the current step. A matching pair is encoded with
 * patternToString and saved through ConnectionManager, the error count is reset, and the screen
 * finishes. A mismatch shows an error and waits for another confirm attempt. The reset button
 * returns to SETUP and discards the first pattern.
 */
package com.rd.sushidai.module.gesturelock.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.ToastUtils;
import com.rd.sushidai.view.lock.LockPatternView;
import com.rd.sushidai.view.lock.LockPatternView.Cell;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConnectionManager;
import unnamed.LockStepActBinding;

/**
 * 建立新手势密码页面
 *
 */
public class LockStepAct extends BaseActivity implements LockPatternView.OnPatternListener {

    /**
     * Step values read by updateStep. Step moves from SETUP to CONFIRM to VERIFY; only initViews
     * and the reset button set it back to SETUP.
     */
    private final static int STEP_SETUP = 1;
    private final static int STEP_CONFIRM = 2;
    private final static int STEP_VERIFY = 3;

    private final static int DELAY_MS = 1000;

    private static final String CONFIRM_KEY = "confirm";

    private int step;

    private TextView hintText;
    private TextView resetButton;

    private LockStepActBinding binding;

    private LockPatternView patternView;

    private Handler handler = new Handler();

    /**
     * First pattern drawn. An empty list means none is recorded yet, and onPatternDetected uses
     * this to tell a first gesture from a confirmation.
     */
    private List<Cell> pattern = new ArrayList<>();
    /**
     * Result of the latest confirmation comparison, read by the STEP_VERIFY branch.
     */
    private boolean patternsMatch = false;
    /**
     * Preview icons in row-major order, at index 3 * row + column.
     */
    private ImageView[] cellViews = new ImageView[9];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initCellViews must run before initViews, because initViews calls updateStep, which
        // refreshes cellViews and would hit null entries otherwise.
        binding = DataBindingUtil.setContentView(this, R.layout.lock_step_act);
        //初始化手势键盘
        initCellViews();
        //初始化界面元素
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(getString(R.string.lock_setup));

        setAppBarColorRes(Color.parseColor("#323438"));
        setBackVisible(false);
    }

    private void initViews() {
        hintText = binding.setupHintText;
        resetButton = binding.setupAgainButton;
        // Going back to SETUP clears the first pattern, so the next gesture is taken as a new
        // first pattern.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                step = STEP_SETUP;
                updateStep();
            }
        });

        patternView = binding.lockPattern;
        patternView.setOnPatternListener(this);

        step = STEP_SETUP;
        updateStep();
    }

    /**
     * 更新步骤状态
     */
    private void updateStep() {
        switch (step) {
            case STEP_SETUP:
                // Clearing the list is what makes the next gesture count as the first one again.
                pattern.clear();
                patternsMatch = false;
                hintText.setText(R.string.lock_pattern_recording_incorrect_start);
                resetButton.setVisibility(View.INVISIBLE);
                refreshCellViews();
                patternView.clearPattern();
                patternView.enableInput();
                break;
            case STEP_CONFIRM:
                // In CONFIRM the preview shows the first pattern, since refreshCellViews reads the
                // stored list.
                hintText.setText(R.string.lock_pattern_recording_incorrect_again);
                resetButton.setVisibility(View.VISIBLE);
                refreshCellViews();
                patternView.clearPattern();
                patternView.enableInput();
                break;
            case STEP_VERIFY:
                // Only a matching pair is saved; the first pattern is encoded as a string before
                // being handed to savePattern.
                if (patternsMatch) {
                    //设置修改本地手势密码
                    ConnectionManager.getInstance().savePattern(LockPatternView.patternToString(pattern));
                    // 清除错误次数
                    ConnectionManager.getInstance().resetErrorCount();

                    ToastUtils.show(getString(R.string.lock_pattern_recording_incorrect_finish));
                    finish();
                } else {
                    // On mismatch, step stays VERIFY and the first pattern is kept, so the next
                    // gesture is compared against it again rather than restarting setup.
                    hintText.setText(R.string.lock_pattern_recording_incorrect_again_wrong);
                    hintText.setTextColor(Color.RED);
                    patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            patternView.clearPattern();
                            patternView.enableInput();
                        }
                    }, DELAY_MS);
                }
                break;
        }
    }

    /**
     * 初始化手势键盘
     */
    private void initCellViews() {
        // Builds three rows of three icons into setupLayout, filling cellViews so that row i,
        // column j sits at index 3 * i + j.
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

            binding.setupLayout.addView(linearLayout);
        }
    }

    /**
     * 刷新手势键盘图标
     *
     */
    private void refreshCellViews() {
        // Highlights the stored first pattern, not the gesture being drawn. All icons are reset
        // first, so in SETUP, with the list cleared, every icon shows the default image.
        for (ImageView cellView : cellViews) {
            cellView.setImageDrawable(getResources().getDrawable(R.drawable.lock_small_default));
        }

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
    public void onPatternDetected(List<Cell> pattern) {
        // The four-cell minimum is checked only in SETUP. A short confirm gesture still reaches
        // the comparison and fails there, because the first pattern has at least four cells.
        if (pattern.size() < 4 && step == STEP_SETUP) {
            hintText.setText(getResources().getString(R.string.lock_pattern_recording_incorrect_too_short));
            hintText.setTextColor(Color.RED);
            patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            // In SETUP a short gesture is cleared at once, without the DELAY_MS pause used for
            // other errors, and step stays SETUP.
            patternView.clearPattern();
        } else {
            if (this.pattern.size() == 0) {
                // The parameter shadows the field. The cells are copied into a new list so that
                // later changes to the passed list do not alter the stored first pattern.
                this.pattern = new ArrayList<Cell>(pattern);
                step = STEP_CONFIRM;
                updateStep();
            } else {
                // Order-sensitive comparison of the confirm gesture with the first one; the same
                // cells in another order do not match.
                patternsMatch = this.pattern.equals(pattern);
                step = STEP_VERIFY;
                updateStep();
            }
        }
    }

    /**
     * Back exits the app through ActivityUtils.exitApp instead of returning to the previous screen
     * with setup unfinished.
     */
    @Override
    public void onBackPressed() {
        // 直接退出应用
        ActivityUtils.exitApp();
    }
}
