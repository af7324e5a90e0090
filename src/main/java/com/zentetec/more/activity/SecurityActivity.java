/*
 * Lets the user set three security questions with answers, as the optional step between the
 * password page and RegisterFinishActivity. Each question slot can switch between a spinner over a
 * shared resource list and a free-text field. The matching useSpinner flag decides where
 * submission reads that question from. Submission checks the slots in order and rejects blank
 * values and repeated questions. It then reuses the incoming intent, adds the six strings and
 * starts the finish page for a result. A returned code 14 keeps this page open for another try;
 * every other code is passed on upward.
 */
package com.zentetec.more.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.zentetec.more.basil.ActivityStack;
import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.bean.AccountInfo;
import com.zentetec.more.bean.RegisterData;
import com.zentetec.more.view.CommonDialog;
import com.zentetec.more.view.EnterMessageListener;

import unnamed.CardNoFormatter;
import unnamed.QuestionListAdapter;
import unnamed.Resources;
import unnamed.StringValidator;

/**
 * 描述:设置安保问题界面
 */
public class SecurityActivity extends BaseActivity implements View.OnClickListener, EnterMessageListener {

    /**
     * Views from bindTitleBar: index 0 becomes the back control with id 4, and index 2 is hidden.
     */
    private View[] titleViews;

    private Button submitButton;

    /**
     * The three question rows contain the same child ids, so each widget below is looked up inside
     * its own row rather than from the whole window.
     */
    private RelativeLayout questionOneLayout;

    private RelativeLayout questionTwoLayout;

    private RelativeLayout questionThreeLayout;

    /**
     * One message dialog reused for every validation error and for a returned code 14; its button
     * only dismisses it.
     */
    private CommonDialog infoDialog;

    private Spinner questionOneSpinner;

    private Spinner questionTwoSpinner;

    private Spinner questionThreeSpinner;

    private EditText questionOneEdit;

    private EditText questionTwoEdit;

    private EditText questionThreeEdit;

    private ImageView questionOneArrow;

    private ImageView questionTwoArrow;

    private ImageView questionThreeArrow;

    private EditText answerOneEdit;

    private EditText answerTwoEdit;

    private EditText answerThreeEdit;

    private Button chooseQuestionOne;

    private Button chooseQuestionTwo;

    private Button chooseQuestionThree;

    /**
     * Option texts from the question resource array; at submit a spinner's selected position
     * indexes straight into it.
     */
    private String[] questionOptions;

    /** 是否使用下拉列表选择问题 */
    private boolean useSpinnerOne = true;

    /**
     * Same role as useSpinnerOne, for the second slot.
     */
    private boolean useSpinnerTwo = true;

    /**
     * Same role as useSpinnerOne, for the third slot.
     */
    private boolean useSpinnerThree = true;

    /** 是否是绑定流程 */
    private boolean isBind;

    /** 用户信息 */
    private AccountInfo info;

    /** 注册信息 */
    private RegisterData data;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data != null) {
            // A missing "code" extra falls back to 88, which is not 14, so it is forwarded.
            int code = data.getIntExtra("code", 88);
            // 接收注册完成失败回传的代码，如果是安保问题错误则显示，否则结束并回传结果
            if(code == 14){
                infoDialog.setMessage("安保问题错误,请重新选择");
                infoDialog.show();
            }else{
                // Passes the code, message and result string back through finishWithResult with
                // result code 100, so the result keeps moving up to the password page.
                finishWithResult(100, code, data.getStringExtra("message"), data.getStringExtra("resultStr"));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The ids are set in onCreate: 1 to 3 for the switch buttons of the three slots, 4 for the
        // back view and 5 for submit.
        switch(v.getId()) {
        case 1:
            // Each switch press flips the slot's flag and swaps whether the spinner or the text
            // field is visible, with the arrow following the spinner. Whatever the hidden widget
            // still holds is kept but ignored at submit.
            if(useSpinnerOne) {
                useSpinnerOne = false;
                questionOneSpinner.setVisibility(View.GONE);
                questionOneEdit.setVisibility(View.VISIBLE);
                questionOneArrow.setVisibility(View.GONE);
            } else {
                useSpinnerOne = true;
                questionOneSpinner.setVisibility(View.VISIBLE);
                questionOneEdit.setVisibility(View.GONE);
                questionOneArrow.setVisibility(View.VISIBLE);
            }
            break;
        case 2:
            if(useSpinnerTwo) {
                useSpinnerTwo = false;
                questionTwoSpinner.setVisibility(View.GONE);
                questionTwoEdit.setVisibility(View.VISIBLE);
                questionTwoArrow.setVisibility(View.GONE);
            } else {
                useSpinnerTwo = true;
                questionTwoSpinner.setVisibility(View.VISIBLE);
                questionTwoArrow.setVisibility(View.VISIBLE);
                questionTwoEdit.setVisibility(View.GONE);
            }
            break;
        case 3:
            if(useSpinnerThree) {
                useSpinnerThree = false;
                questionThreeSpinner.setVisibility(View.GONE);
                questionThreeArrow.setVisibility(View.GONE);
                questionThreeEdit.setVisibility(View.VISIBLE);
            } else {
                useSpinnerThree = true;
                questionThreeSpinner.setVisibility(View.VISIBLE);
                questionThreeArrow.setVisibility(View.VISIBLE);
                questionThreeEdit.setVisibility(View.GONE);
            }
            break;
        case 4:// 标题栏:返回按钮
            // Result code 10 is set without an intent, so the password page's onActivityResult
            // gets null data and that page stays open.
            setResult(10);
            // Removes the "security" entry, the key this page adds to the shared stack before it
            // starts the finish page.
            ActivityStack.getInstance().removeActivity("security");
            finish();
            break;
        case 5:
            String questionOne = null;
            String questionTwo = null;
            String questionThree = null;
            // 1.校验安保问题
            // 安保问题1
            if (useSpinnerOne) {
                questionOne = questionOptions[questionOneSpinner.getSelectedItemPosition()];
            } else {
                questionOne = questionOneEdit.getText().toString();
            }
            if(StringValidator.isBlank(questionOne)) {
                infoDialog.setMessage("安保问题1不能为空");
                infoDialog.show();
                return;
            }
            // 答案1
            String answerOne = answerOneEdit.getText().toString();
            if(StringValidator.isBlank(answerOne)) {
                infoDialog.setMessage("答案1不能为空");
                infoDialog.show();
                return;
            }
            // 安保问题2
            if (useSpinnerTwo) {
                questionTwo = questionOptions[questionTwoSpinner.getSelectedItemPosition()];
            } else {
                questionTwo = questionTwoEdit.getText().toString();
            }
            if(StringValidator.isBlank(questionTwo)) {
                infoDialog.setMessage("安保问题2不能为空");
                infoDialog.show();
                return;
            }
            // The match is exact and case-sensitive and covers questions only, so answers may
            // repeat. A typed question equal to an option text chosen in another slot also counts
            // as a repeat.
            if(questionTwo.equals(questionOne)) {
                infoDialog.setMessage("安保问题不能相同");
                infoDialog.show();
                return;

            }
            // 答案2
            String answerTwo = answerTwoEdit.getText().toString();
            if(StringValidator.isBlank(answerTwo)) {
                infoDialog.setMessage("答案2不能为空");
                infoDialog.show();
                return;
            }
            // 安保问题3
            if (useSpinnerThree) {
                questionThree = questionOptions[questionThreeSpinner.getSelectedItemPosition()];
            } else {
                questionThree = questionThreeEdit.getText().toString();
            }
            if(StringValidator.isBlank(questionThree)) {
                infoDialog.setMessage("安保问题3不能为空");
                infoDialog.show();
                return;
            }
            // The third question must differ from both earlier ones.
            if(questionThree.equals(questionTwo) || questionThree.equals(questionOne)) {
                infoDialog.setMessage("安保问题不能相同");
                infoDialog.show();
                return;

            }
            // 答案3
            String answerThree = answerThreeEdit.getText().toString();
            if(StringValidator.isBlank(answerThree)) {
                infoDialog.setMessage("答案3不能为空");
                infoDialog.show();
                return;
            }
            // Reuses the intent that started this page, so every extra it already carried also
            // reaches the finish page.
            Intent intent = getIntent();
            intent.setClass(this, RegisterFinishActivity.class);
            intent.putExtra("user", info);
            intent.putExtra("data", data);
            // Tells the finish page that security questions are included.
            intent.putExtra("question", true);
            intent.putExtra("question1", questionOne);
            intent.putExtra("question2", questionTwo);
            intent.putExtra("question3", questionThree);
            intent.putExtra("answer1", answerOne);
            intent.putExtra("answer2", answerTwo);
            intent.putExtra("answer3", answerThree);
            intent.putExtra("bind", isBind);
            // Registered under "security" before the finish page starts; the title-bar back view
            // removes the same key.
            ActivityStack.getInstance().addActivity("security", this);
            // Request code 11; the result arrives in onActivityResult.
            startActivityForResult(intent, 11);
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Resources.Layout.activity_mddsecurity);
        // Account info, registration data and bind flag come from the password page's intent and
        // are passed on unchanged at submit.
        info = (AccountInfo) getIntent().getSerializableExtra("user");
        data = (RegisterData) getIntent().getSerializableExtra("data");
        isBind = getIntent().getBooleanExtra("bind", false);
        // 绑定标题栏
        titleViews = bindTitleBar(findViewById(Resources.Id.base_title), "安保问题", null);
        titleViews[0].setId(4);
        titleViews[2].setVisibility(View.GONE);
        // 获取控件
        questionOneLayout = (RelativeLayout) findViewById(Resources.Id.quest_one);
        questionTwoLayout = (RelativeLayout) findViewById(Resources.Id.quest_two);
        questionThreeLayout = (RelativeLayout) findViewById(Resources.Id.quest_three);
        submitButton = (Button) findViewById(Resources.Id.submit_btn);
        ((TextView) questionOneLayout.findViewById(Resources.Id.question_1)).setText("问题1:");
        ((TextView) questionTwoLayout.findViewById(Resources.Id.question_1)).setText("问题2:");
        ((TextView) questionThreeLayout.findViewById(Resources.Id.question_1)).setText("问题3:");
        ((TextView) questionOneLayout.findViewById(Resources.Id.answer_text)).setText("答案1:");
        ((TextView) questionTwoLayout.findViewById(Resources.Id.answer_text)).setText("答案2:");
        ((TextView) questionThreeLayout.findViewById(Resources.Id.answer_text)).setText("答案3:");
        questionOneSpinner = (Spinner) questionOneLayout.findViewById(Resources.Id.quest_one_spinner);
        questionTwoSpinner = (Spinner) questionTwoLayout.findViewById(Resources.Id.quest_one_spinner);
        questionThreeSpinner = (Spinner) questionThreeLayout.findViewById(Resources.Id.quest_one_spinner);
        chooseQuestionOne = (Button) questionOneLayout.findViewById(Resources.Id.choose_question);
        chooseQuestionTwo = (Button) questionTwoLayout.findViewById(Resources.Id.choose_question);
        chooseQuestionThree = (Button) questionThreeLayout.findViewById(Resources.Id.choose_question);
        questionOneEdit = (EditText) questionOneLayout.findViewById(Resources.Id.question_edit);
        questionTwoEdit = (EditText) questionTwoLayout.findViewById(Resources.Id.question_edit);
        questionThreeEdit = (EditText) questionThreeLayout.findViewById(Resources.Id.question_edit);
        answerOneEdit = (EditText) questionOneLayout.findViewById(Resources.Id.answer_edit);
        answerTwoEdit = (EditText) questionTwoLayout.findViewById(Resources.Id.answer_edit);
        answerThreeEdit = (EditText) questionThreeLayout.findViewById(Resources.Id.answer_edit);
        questionOneArrow = (ImageView) questionOneLayout.findViewById(Resources.Id.choose_image);
        questionTwoArrow = (ImageView) questionTwoLayout.findViewById(Resources.Id.choose_image);
        questionThreeArrow = (ImageView) questionThreeLayout.findViewById(Resources.Id.choose_image);
        // 设置id
        submitButton.setId(5);
        // 设置hint
        questionOneEdit.setHint("请设置您的第一个问题");
        questionTwoEdit.setHint("请设置您的第二个问题");
        questionThreeEdit.setHint("请设置您的第三个问题");
        answerOneEdit.setHint("请输入您问题的答案");
        answerTwoEdit.setHint("请输入您问题的答案");
        answerThreeEdit.setHint("请输入您问题的答案");
        // 设置id
        chooseQuestionOne.setId(1);
        chooseQuestionTwo.setId(2);
        chooseQuestionThree.setId(3);
        // 提示框
        infoDialog = new CommonDialog(this, CommonDialog.TYPE_MESSAGE);
        infoDialog.setButtonText("知道了");
        // 获取问题选项
        questionOptions = getResources().getStringArray(Resources.Bool.question);
        // One adapter backs all three spinners, so each shows the same list.
        QuestionListAdapter questionAdapter = new QuestionListAdapter(questionOptions, this);
        // 设置数据源
        questionOneSpinner.setAdapter(questionAdapter);
        questionTwoSpinner.setAdapter(questionAdapter);
        questionThreeSpinner.setAdapter(questionAdapter);
        // 设置默认选项
        questionOneSpinner.setSelection(0);
        questionTwoSpinner.setSelection(1);
        questionThreeSpinner.setSelection(2);
        // 与资源中的屏幕尺寸列表比较，按分辨率给相应布局设置背景
        String[] screenArr = getResources().getStringArray(Resources.Bool.screensize);
        boolean tag = false;
        String screenStr = CardNoFormatter.getScreenResolution(this);
        for (String s : screenArr) {
            if (s.equals(screenStr)) {
                tag = true;
                break;
            }
        }
        if (!tag) {
            int cc = CardNoFormatter.getScreenSize(this)[1];
            if (cc <= 800) {
                questionOneLayout.setBackgroundResource(Resources.Drawable2.item_main108);
                questionTwoLayout.setBackgroundResource(Resources.Drawable2.item_main108);
                questionThreeLayout.setBackgroundResource(Resources.Drawable2.item_main108);
            } else if (cc > 800 && cc <= 1280) {
                questionOneLayout.setBackgroundResource(Resources.Drawable2.item_main108);
                questionTwoLayout.setBackgroundResource(Resources.Drawable2.item_main108);
                questionThreeLayout.setBackgroundResource(Resources.Drawable2.item_main108);
            } else if (cc > 1280 && cc <= 1920) {
                questionOneLayout.setBackgroundResource(Resources.Drawable2.item_main160);
                questionTwoLayout.setBackgroundResource(Resources.Drawable2.item_main160);
                questionThreeLayout.setBackgroundResource(Resources.Drawable2.item_main160);
            } else if (cc > 1920) {
                questionOneLayout.setBackgroundResource(Resources.Drawable2.item_main300);
                questionTwoLayout.setBackgroundResource(Resources.Drawable2.item_main300);
                questionThreeLayout.setBackgroundResource(Resources.Drawable2.item_main300);
            }
        } else {
            questionOneLayout.setBackgroundResource(Resources.Drawable2.bg_main_item);
            questionTwoLayout.setBackgroundResource(Resources.Drawable2.bg_main_item);
            questionThreeLayout.setBackgroundResource(Resources.Drawable2.bg_main_item);
        }
        // 设置点击监听器
        chooseQuestionOne.setOnClickListener(this);
        chooseQuestionTwo.setOnClickListener(this);
        chooseQuestionThree.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        infoDialog.setOnEnterMessageListener(this);
        titleViews[0].setOnClickListener(this);
    }

    @Override
    public void onDataReceived(int type, int requestId, String errorMessage, Bundle result, Object... data) {

    }

    public void onDataLoaded(Object... objects) {
    }

    /**
     * Returns result code 10 without data and finishes, without touching the activity stack.
     */
    @Override
    public void handleBack() {
        setResult(10);
        finish();
    }

    @Override
    public void onEntermsgListener(View v) {
        infoDialog.dismiss();
    }

}
