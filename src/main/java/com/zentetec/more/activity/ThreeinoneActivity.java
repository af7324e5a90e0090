/*
 * Drives a bank-card binding screen with three paths chosen by the account flag: confirming a
 * received remittance amount (flag 5), binding a card by quick pay or remittance (flag 2), and
 * real-name verification (flag 1). onCreate reads the account and action objects from the intent,
 * then initViews wires the views, shapes the layout for the flag and may request a bank list.
 * Clicks are routed through the numeric ids that initViews assigns. Server replies come back
 * through onDataReceived and are dispatched by request id: 1 bank list, 2 provinces, 3 cities, 4
 * SMS code, 5 final submission, which closes the screen. The smsSending and submitting flags block
 * repeat requests while one is pending.
 */
package com.zentetec.more.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.zentetec.more.basil.ApiEndpoints;
import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.bean.AccountInfo;
import com.zentetec.more.bean.Bank;
import com.zentetec.more.bean.CardActionData;
import com.zentetec.more.bean.Province;
import com.zentetec.more.view.CommonDialog;
import com.zentetec.more.view.EnterMessageListener;
import com.zentetec.more.view.MessagePopup;
import com.zentetec.more.view.TimeButton;
import com.zentetec.more.view.TimeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.BankListAdapter;
import unnamed.CityListAdapter;
import unnamed.R;
import unnamed.RequestDispatcher;
import unnamed.ResponseParser;
import unnamed.StringValidator;

/**
 * 三合一绑卡页面:快捷支付绑卡、汇款绑卡以及汇款绑卡的金额确认。<br>
 */
public class ThreeinoneActivity extends BaseActivity implements EnterMessageListener, View.OnClickListener, TimeListener {
	/**
	 * 1 means a code request may start and 0 means one is pending; it returns to 1 on a failed
	 * check, a failed send, or when the countdown ends in onTimeEnd.
	 */
	private int smsSending = 1;
	/**
	 * 1 lets submitBind run, and submitBind sets it to 0 on entry; every failed check sets it back
	 * to 1 so the user can retry.
	 */
	private int submitting = 1;
	/**
	 * 1 is quick-pay and 2 is remittance. It picks the bank list read on submit, decides whether
	 * the mobile and SMS checks apply, and is sent as modifytype2 when the flag is 2.
	 */
	private int bindMode =1;
	
	/**
	 * Shown while the submission (request id 5) is pending and dismissed when its reply arrives.
	 */
	private MessagePopup loadingDialog;
	/**
	 * One dialog is reused for every validation and result message; its confirm button calls
	 * onEntermsgListener, which dismisses it.
	 */
	private CommonDialog alertDialog;
	
	private EditText cardNoEdit;
	private EditText mobileEdit;
	private EditText codeEdit;
	private EditText branchNameEdit;
	private EditText amountEdit;
	private TimeButton sendCodeButton;
	private Button submitButton,quickBindButton,remitBindButton;
	
	private LinearLayout userInfoLayout,bankInfoLayout,branchBankLayout,bindCardLayout;
	private RelativeLayout messageLayout;
	private TextView realNameView,remitExplainView,dividerView,bankNameView,cityInfoView;
	/**
	 * Filled by bindTitleBar; entries 0 and 2 receive ids 1 and 2 so onClick can treat them as
	 * cancel and submit.
	 */
	private View[] titleViews;
	private TextView accountNameView,idCardView;
	
	private LinearLayout waitLayout;
	private ImageView waitImage;
	private AnimationDrawable waitAnimation;
	private TextView waitText;
	private TextView companyNameView,platformNameView,platformAccountView,mddAccountView,explainView;
	private Spinner bankSpinner,cardTypeSpinner,provinceSpinner,citySpinner;

	/**
	 * One adapter serves both bank lists; its items are swapped when the bind mode changes or a
	 * list arrives.
	 */
	private BankListAdapter bankAdapter;
    private CityListAdapter provinceAdapter,cityAdapter;

	/**
	 * Taken from the intent extra "user"; the getters on this object drive every layout and
	 * validation choice.
	 */
	private AccountInfo userInfo;
	/**
	 * Taken from the intent extra "terndata"; it supplies the platform value for bank-list
	 * requests and the action that picks the submit label.
	 */
	private CardActionData transferData;
	/**
	 * Holds the bank-list request parameters built in initViews; switchBindMode builds its own map
	 * instead.
	 */
	private Map params;
	
	
	/**
	 * Null until request id 2 answers; request id 3 can then attach a city list to one entry.
	 */
	List provinces;
	/**
	 * banks holds the quick-pay list (type 1) and remitBanks the remittance list (type 2); each
	 * stays null until its reply is applied.
	 */
	private List banks,remitBanks;
	/**
	 * submitBind requires both to be non-null when the flag is 2 and sends their codes as Province
	 * and City.
	 */
	Province selectedProvince,selectedCity;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_threeinone);
		
		userInfo=(AccountInfo) getIntent().getSerializableExtra("user");
		transferData = (CardActionData) getIntent().getSerializableExtra("terndata");
		
		// The map must exist before initViews, because initViews may post a bank-list request with
		// it.
		params = new HashMap();
		
		initViews();
	}
	
	/**
	 * Countdown start and tick callbacks return 0 and change no state.
	 */
	@Override
	public int onTimeStart(View view) {
		return 0;
	}

	@Override
	public int onTimeTick(int maxTime, View view) {
		return 0;
	}

	/**
	 * The countdown has finished, so the button label is restored and a new code request is
	 * allowed.
	 */
	@Override
	public int onTimeEnd(View view) {
		sendCodeButton.setText("发送验证码");
		smsSending = 1;
		return 0;
	}
	
	/**
	 * When userInfo is missing, finishes with result codes 600 and 103 and binds no views;
	 * otherwise it binds the views, sets the labels, adapts the layout to the flag and attaches
	 * the listeners.
	 */
	protected void initViews() {
		if (userInfo == null) {
			Map<String, Object> resultMap = new HashMap<String, Object>();
			resultMap.put("message", "系统异常,请重试");
			finishWithResult(600, 103, "返回数据异常", null);
		} else {
			waitLayout = (LinearLayout) findViewById(R.id.wait_layout);
			waitImage = (ImageView) findViewById(R.id.wait_image);
			waitText = (TextView) findViewById(R.id.wait_text);
			companyNameView = (TextView) findViewById(R.id.company_name);
			platformNameView = (TextView) findViewById(R.id.platform_name);
			platformAccountView = (TextView) findViewById(R.id.platform_account);
			mddAccountView = (TextView) findViewById(R.id.mdd_account);
			explainView = (TextView) findViewById(R.id.explain_text);
			bankSpinner = (Spinner) findViewById(R.id.bank_spinner);
			cardTypeSpinner = (Spinner) findViewById(R.id.bank_type_spinner);
			branchBankLayout = (LinearLayout) findViewById(R.id.branchbankname);
			quickBindButton = (Button) findViewById(R.id.bind_quick_btn);
			remitBindButton = (Button) findViewById(R.id.bind_remit_btn);
			amountEdit = (EditText) findViewById(R.id.amount).findViewById(R.id.name_text);
			((TextView) findViewById(R.id.amount).findViewById(R.id.name)).setText("汇款金额:");
			
			bindCardLayout = (LinearLayout) findViewById(R.id.enter_bind_card);
			realNameView = (TextView) bindCardLayout.findViewById(R.id.name_text);
			((TextView) findViewById(R.id.bank_type)).setText("卡  类  型:");
			((TextView) findViewById(R.id.bank)).setText("开  户  行:");
			remitExplainView = (TextView) findViewById(R.id.remit_explain);
			provinceSpinner = (Spinner) findViewById(R.id.province_spinner);
			citySpinner = (Spinner) findViewById(R.id.city_spinner);
			bankNameView = (TextView) findViewById(R.id.bank_text);
			dividerView = (TextView) findViewById(R.id.line_10);
			userInfoLayout = (LinearLayout) findViewById(R.id.user_maininfo_layout);
			bankInfoLayout = (LinearLayout) findViewById(R.id.bank_info_layout);

			// On a fresh start provinces is still null, so the adapter begins empty and is filled
			// when request id 2 answers.
			provinceAdapter = new CityListAdapter (this,provinces);
            provinceSpinner.setAdapter(provinceAdapter);
            cityAdapter = new CityListAdapter(this,null);
            citySpinner.setAdapter(cityAdapter);

			// Setting anim_wait as the background is what lets getBackground return the
			// AnimationDrawable that plays while a bank list loads.
			waitImage.setBackgroundResource(R.drawable.anim_wait);
			waitAnimation = (AnimationDrawable) waitImage.getBackground();

			titleViews = bindTitleBar(findViewById(R.id.three_title), "易联付三合一", null);
			
			// The bank adapter starts with whatever banks holds, usually null; later lists are
			// pushed in through setItems.
			if(bankAdapter == null){
				bankAdapter = new BankListAdapter(banks, this);
				bankSpinner.setAdapter(bankAdapter);
			}
			
			alertDialog = new CommonDialog(this, CommonDialog.TYPE_MESSAGE);
			alertDialog.setButtonText("知道了");

			loadingDialog = new MessagePopup(this, 2);
            loadingDialog.setMessage("请稍等");

			this.accountNameView = (TextView) findViewById(R.id.username).findViewById(R.id.name_text);
			idCardView = (TextView) findViewById(R.id.idcard).findViewById(R.id.name_text);
			((TextView) findViewById(R.id.username).findViewById(R.id.name)).setText("开  户  名:");
			((TextView) findViewById(R.id.idcard).findViewById(R.id.name)).setText("证  件  号:");

            cardNoEdit = (EditText) findViewById(R.id.cardno).findViewById(R.id.name_text);
            mobileEdit = (EditText) findViewById(R.id.mobile).findViewById(R.id.name_text);
            codeEdit = (EditText) findViewById(R.id.message).findViewById(R.id.code_text);
            branchNameEdit = (EditText)branchBankLayout.findViewById(R.id.name_text);

			sendCodeButton = (TimeButton) findViewById(R.id.message).findViewById(R.id.send_code);
			submitButton = (Button) findViewById(R.id.recharge_submit);
			messageLayout = (RelativeLayout) findViewById(R.id.message);

			sendCodeButton.setText("发送验证码");
			cardNoEdit.setHint("请输入银行银行卡号");
			mobileEdit.setHint("请输入手机号码");
			codeEdit.setHint("请输入短信验证码");
			branchNameEdit.setHint("请输入支行名称");
			amountEdit.setHint("请输入汇款金额");
			((TextView) findViewById(R.id.cardno).findViewById(R.id.name)).setText("银行账号:");
			((TextView) findViewById(R.id.mobile).findViewById(R.id.name)).setText("预留号码:");
			((TextView) bindCardLayout.findViewById(R.id.name)).setText("预留号码:");
			((TextView) branchBankLayout.findViewById(R.id.name)).setText("支行名称:");

			cardNoEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
			mobileEdit.setInputType(InputType.TYPE_CLASS_PHONE);
			
			// Action 1 shows the "confirm authentication" label; any other action shows "confirm
			// binding".
			if(transferData.getAction() == 1){
				submitButton.setText("确认认证");
			}else{
				submitButton.setText("确认绑定");
			}
			
			companyNameView.setText(userInfo.getCompanyName());
			platformNameView.setText(userInfo.getPlatformName());
			platformAccountView.setText(userInfo.getPlatformAccount());
			mddAccountView.setText(userInfo.getMddAccount());

			// Amount-confirmation path: the stored bank name, card number, city and branch are
			// shown read-only, the selectors, mobile and SMS rows are hidden, and the amount field
			// is shown.
			if (userInfo.getFlag() == 5 ){
				explainView.setText("你正在确认汇款绑定银行卡，请输入您的银行卡中收到的金额。");
				bankSpinner.setVisibility(View.GONE);
				bankNameView.setVisibility(View.VISIBLE);
				findViewById(R.id.choose_btn_layout).setVisibility(View.GONE);
				findViewById(R.id.idcard).setVisibility(View.GONE);
				findViewById(R.id.band_card_type_layout).setVisibility(View.GONE);
				bankNameView.setText(userInfo.getBankName());
				cardNoEdit.setText(userInfo.getCardNo());
				cardNoEdit.setEnabled(false);
				findViewById(R.id.city_realitive_layout).setVisibility(View.VISIBLE);
				cityInfoView = (TextView) findViewById(R.id.city_info);
				cityInfoView.setVisibility(View.VISIBLE);
				cityInfoView.setText(userInfo.getCityInfo());
				userInfoLayout.setVisibility(View.GONE);
				bindCardLayout.setVisibility(View.VISIBLE);
				findViewById(R.id.city_linear_layout).setVisibility(View.GONE);
				findViewById(R.id.branchbankname).setVisibility(View.VISIBLE);
				branchNameEdit.setText(userInfo.getBranchBankName());
				branchNameEdit.setEnabled(false);
				findViewById(R.id.mobile).setVisibility(View.GONE);
				findViewById(R.id.message).setVisibility(View.GONE);
				findViewById(R.id.amount).setVisibility(View.VISIBLE);
				dividerView.setVisibility(View.VISIBLE);
				realNameView.setText(userInfo.getRealname());
			}else{
				// The "type" put into this bundle comes back to onDataReceived, which uses it to
				// store the reply as banks or remitBanks.
				Bundle bundle = new Bundle();
				//绑卡
				if(userInfo.getFlag() == 2){
					// A blank bind type shows the mode chooser and requests no bank list here; the
					// list is fetched when a mode button is tapped.
					if(StringValidator.isBlank(userInfo.getBindType())){
						explainView.setText("你正在进行易联付绑卡，请输入" + userInfo.getRealname() + "的银行卡信息");
						findViewById(R.id.choose_btn_layout).setVisibility(View.VISIBLE);
					}else if("1".equals(userInfo.getBindType())){
						findViewById(R.id.choose_btn_layout).setVisibility(View.GONE);
						explainView.setText("你正在进行易联付快捷支付绑卡，请输入" + userInfo.getRealname() + "的银行卡信息");
						bindMode =1;
						remitBindButton.setBackgroundResource(R.drawable.bind_remit);
						remitExplainView.setVisibility(View.GONE);
						findViewById(R.id.mobile).setVisibility(View.VISIBLE);
						if(userInfo.getMsgflag() == 0){
							messageLayout.setVisibility(View.VISIBLE);
                        }
						if(banks != null && banks.size() > 0){
							bankAdapter.setItems(banks);
							bankAdapter.notifyDataSetChanged();
						}else{
							waitAnimation.start();
							waitText.setText("正在获取银行列表,请稍等!");
							waitLayout.setVisibility(View.VISIBLE);
							params.put("phone", "1");
			                params.put("cardtype", "0");
							params.put("act", "1");
							params.put("PlatformMoneymoremore", transferData.getPlatformmdd());
							bundle.putInt("type", 1);
                            // Request id 1 marks the reply as a bank list in onDataReceived.
                            RequestDispatcher.getInstance(this).postRequest(ApiEndpoints.getBankListByTypeAltUrl(), params, 1);
                            RequestDispatcher.getInstance(this).setBundle(bundle);
						}
					}else if("2".equals(userInfo.getBindType())){
						explainView.setText("你正在进行易联付汇款绑定绑卡，请输入" + userInfo.getRealname() + "的银行卡信息");
						bindMode =2;
						quickBindButton.setBackgroundResource(R.drawable.bind_quick);
						remitExplainView.setVisibility(View.VISIBLE);
						findViewById(R.id.mobile).setVisibility(View.GONE);
						messageLayout.setVisibility(View.GONE);
						if(remitBanks != null && remitBanks.size() > 0){
							bankAdapter.setItems(remitBanks);
							bankAdapter.notifyDataSetChanged();
						}else{
							waitAnimation.start();
							waitText.setText("正在获取银行列表,请稍等!");
							waitLayout.setVisibility(View.VISIBLE);
							params.put("phone", "1");
			                params.put("cardtype", "0");
							params.put("act", "2");
							params.put("PlatformMoneymoremore", transferData.getPlatformmdd());
							bundle.putInt("type", 2);
                            RequestDispatcher.getInstance(this).postRequest(ApiEndpoints.getBankListByTypeAltUrl(), params, 1);
                            RequestDispatcher.getInstance(this).setBundle(bundle);
						}
					}
				}
				//实名认证
				else if(userInfo.getFlag() == 1){
					explainView.setText("你正在进行易联付实名认证，请输入" + userInfo.getRealname() + "的银行卡信息");
					bankInfoLayout.setVisibility(View.GONE);
					branchBankLayout.setVisibility(View.GONE);
					findViewById(R.id.choose_btn_layout).setVisibility(View.GONE);
					waitAnimation.start();
					waitText.setText("正在获取银行列表,请稍等!");
					waitLayout.setVisibility(View.VISIBLE);
					params.put("phone", "1");
	                params.put("cardtype", "0");
					params.put("act", "1");
					params.put("PlatformMoneymoremore", transferData.getPlatformmdd());
					bundle.putInt("type", 1);
                    RequestDispatcher.getInstance(this).postRequest(ApiEndpoints.getBankListByTypeAltUrl(), params, 1);
                    RequestDispatcher.getInstance(this).setBundle(bundle);
				}
			}

			// This runs after the flag branches, so msgflag 0 shows the SMS row even where a
			// branch above hid it; values other than 0 and 1 leave the row as it was.
			if(userInfo.getMsgflag() == 0){
				messageLayout.setVisibility(View.VISIBLE);
            }else if(1 == userInfo.getMsgflag()){
				messageLayout.setVisibility(View.GONE);
            }
			
			this.accountNameView.setText(userInfo.getRealname());
			this.idCardView.setText(userInfo.getIdcard());
			
			// The spinner items come from getCardTypes; submitBind maps the selected text back to
			// a card-type code.
			ArrayAdapter adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, getCardTypes());
			cardTypeSpinner.setAdapter(adapter);
			
			// onClick switches on these exact ids (1 through 6), so they must stay in step with
			// its cases.
			titleViews[0].setId(1);
			titleViews[2].setId(2);
			sendCodeButton.setId(3);
			submitButton.setId(4);
			quickBindButton.setId(5);
			remitBindButton.setId(6);

			titleViews[0].setOnClickListener(this);
			titleViews[2].setOnClickListener(this);
			sendCodeButton.setOnClickListener(this);
			submitButton.setOnClickListener(this);
			quickBindButton.setOnClickListener(this);
			remitBindButton.setOnClickListener(this);
			sendCodeButton.setOnTimeListener(this);
			provinceSpinner.setOnItemSelectedListener(new ThreeinoneProvinceListener(this));
			citySpinner.setOnItemSelectedListener(new ThreeinoneCityListener(this));
			alertDialog.setOnEnterMessageListener(this);
		}
	}
	
	/**
	 * Validates the input for the current flag and mode, builds the request map and posts it as
	 * request id 5; every early return resets submitting so the user can try again.
	 */
	protected void submitBind(){
		if (submitting != 0) {
			submitting = 0;
			Map paramMap = new HashMap();
			
			//汇款金额确认
			if(userInfo.getFlag() == 5){
				String amountStr = amountEdit.getText().toString();
				try {
                    double amount = Double.parseDouble(amountStr);
                    if (amount <= 0 || amount >= 1) {
                        alertDialog.setMessage("金额输入错误");
                        alertDialog.show();
						submitting = 1;
						return;
					}
				} catch (Exception e) {
                    alertDialog.setMessage("金额输入错误");
                    alertDialog.show();
					submitting = 1;
					return;
                }
				paramMap.put("phone","1");
				paramMap.put("tempid", userInfo.getMid());
				paramMap.put("Amount", amountStr);
			}else{
				//验证银行卡信息,手机号码,手机验证码是否正确
				String branchname = branchNameEdit.getText().toString();
				
	            // Only the card-binding flag requires a branch name.
	            if(userInfo.getFlag() == 2){
	            	if(StringValidator.isBlank(branchname)){
	            		submitting = 1;
	            		alertDialog.setMessage("支行名称不可为空");
	            		alertDialog.show();
	            		return;
	            	}
                }
                // The card number must pass isDigitSequence before anything else is added to the
                // map.
                String cardNo = cardNoEdit.getText().toString();
        		if(!StringValidator.isDigitSequence(cardNo)){
        			submitting = 1;
        			alertDialog.setMessage("银行卡号输入错误");
        			alertDialog.show();
        			return;
        		}
	            String mobile = mobileEdit.getText().toString();
	            String code = codeEdit.getText().toString();
	            
	            paramMap.put("phone","1");
	            paramMap.put("tempid", userInfo.getMid());

	            // modifytype2 carries the bind mode only for the card-binding flag.
	            if(userInfo.getFlag() == 2){
	            	paramMap.put("modifytype2", String.valueOf(bindMode));
                }
	            
	            //储蓄卡和信用卡判断
	            if(userInfo.getFlag() == 1 || userInfo.getFlag() == 2){
		        	if("借记卡".equals(getCardTypes().get(cardTypeSpinner.getSelectedItemPosition()))){
		        		paramMap.put("TxtCardType","0");
		        	}else{
		        		paramMap.put("TxtCardType","1");
		        	}
	            }
	            //银行编码,取当前下拉框所显示的银行列表
	            List bankList = bindMode == 2 ? remitBanks : banks;
	            if(bankList == null){
	            	submitting = 1;
	            	alertDialog.setMessage("请选择开户行");
	            	alertDialog.show();
	            	return;
	            }
	            // The spinner position indexes the same list the adapter was given, so both must
	            // come from the same mode.
	            Bank bank = (Bank)bankList.get(bankSpinner.getSelectedItemPosition());
	            paramMap.put("TxtBankCode", String.valueOf(bank.getId()));
	            
	            // The card-binding flag also needs a selected province and city, and sends the
	            // branch name with them.
	            if(userInfo.getFlag() == 2){
					 //省市
		            if(selectedProvince == null){
		            	submitting = 1;
		            	alertDialog.setMessage("请选择开户省");
		            	alertDialog.show();
		            	return;
		            }
		            if(selectedCity == null){
		            	submitting = 1;
		            	alertDialog.setMessage("请选择开户城市");
		            	alertDialog.show();
		            	return;
		            }
	            	paramMap.put("Province", selectedProvince.getCode());
					paramMap.put("City", selectedCity.getCode());
					paramMap.put("BranchBankName", branchname);
                }
	            
	            //银行卡号
	            paramMap.put("TxtCardNo", cardNo);
	            
	            // The flag is never 5 inside this branch, so the mobile check depends only on the
	            // mode: quick-pay requires a valid mobile number and remittance skips it.
	            if(userInfo.getFlag() != 5 && bindMode != 2){
	            	//手机号
		            if(!StringValidator.isMobile(mobile)){
		            	submitting = 1;
		            	alertDialog.setMessage("手机号码输入错误");
		            	alertDialog.show();
		            	return;
	                }
	            }
	            
	            //短信验证码
	            if(userInfo.getFlag() != 5 && userInfo.getMsgflag() == 0 && bindMode != 2){
                    if (StringValidator.isBlank(code)) {
                        submitting = 1;
                        alertDialog.setMessage("请输入手机验证码");
                        alertDialog.show();
                        return;
                    }
				}
	            // Mobile, branch name and code are always added, even when empty; BranchBankName
	            // rewrites the same value set above for flag 2.
	            paramMap.put("Mobile", mobile);
	            paramMap.put("BranchBankName", branchname);
	            paramMap.put("paycode", code);
			}
			
			// The loading popup stays until request id 5 answers, and that reply closes the
			// activity.
			loadingDialog.showAtCenter(platformAccountView, true);
            RequestDispatcher.getInstance(this).postRequest(ApiEndpoints.getFastpayUrl(), paramMap, 5);
		}
	}

	/**
	 * Id 1 (title back) cancels with codes 600 and 102, ids 2 and 4 both submit, id 3 sends an SMS
	 * code, and ids 5 and 6 switch the bind mode.
	 */
	@Override
	public void onClick(View v) {
		Map paramMap = null;
		
		switch (v.getId()) {
		case 1:
			finishWithResult(600, 102, "用户中途停止操作", null);
			break;
		case 2:
			submitBind();
			break;
		case 4:
			submitBind();
			break;
		case 3:
			// The send runs only when no code request is pending, and sets the flag to 0 at once
			// to block double taps.
			if(smsSending != 0){
				smsSending = 0;
				paramMap = new HashMap();

				//验证银行卡信息
				String cardNo = cardNoEdit.getText().toString();
        		if(!StringValidator.isDigitSequence(cardNo)){
        			smsSending = 1;
        			alertDialog.setMessage("银行卡输入错误");
        			alertDialog.show();
        			return;
        		}
        		
        		String mobile = mobileEdit.getText().toString();
        		
	            //验证手机号
	            if(!StringValidator.isMobile(mobile)){
	            	smsSending = 1;
	            	alertDialog.setMessage("手机号码输入错误");
	            	alertDialog.show();
	            	return;
                }

	            sendCodeButton.setText("正在发送...");

	            // The bank always comes from the quick-pay list, because the SMS row is shown only
	            // in quick-pay mode.
	            Bank bank = (Bank)banks.get(bankSpinner.getSelectedItemPosition());
	            paramMap.put("bank", bank.getCode());
	            paramMap.put("cardNumber", cardNo);
	            paramMap.put("realName", userInfo.getRealname());
	            paramMap.put("paperKind", "I");
	            // When the account has no amount, "0.01" is sent instead.
	            String amount = StringValidator.isBlank(userInfo.getAmount()) ? "0.01":userInfo.getAmount();
	            paramMap.put("amount", amount);
	            paramMap.put("paperNO", userInfo.getIdcard());
	            paramMap.put("phoneNO", mobile);
	            // msgflag 0 uses the loan phone-code endpoint and any other value uses the
	            // fast-pay one; both reply as request id 4.
	            if(userInfo.getMsgflag() == 0){
                    RequestDispatcher.getInstance(this).postRequest(ApiEndpoints.getLoanPhoneCodeUrl(), paramMap, 4);
                }
	            //获取验证码
	            else{
                    RequestDispatcher.getInstance(this).postRequest(ApiEndpoints.getFastpayPhoneCodeUrl(), paramMap, 4);
                }
			}
			break;
		case 5:
			switchBindMode(quickBindButton);
			break;
		case 6:
			switchBindMode(remitBindButton);
			break;
		}
	}
	
	/**
	 * Highlights the tapped mode button, shows or hides the rows for that mode, and loads that
	 * mode's bank list from cache or by request. bindMode is assigned at the end, so a submit made
	 * before the list arrives finds it null.
	 */
	protected void switchBindMode(Button switchButton){
		int currentMode ;
		Map paramMap = new HashMap();
		
		Bundle bundle = new Bundle();
		if(switchButton.equals(quickBindButton)){
			currentMode = 1;
			switchButton.setBackgroundResource(R.drawable.bind_quick_on);
			remitBindButton.setBackgroundResource(R.drawable.bind_remit);
			remitExplainView.setVisibility(View.GONE);
			findViewById(R.id.mobile).setVisibility(View.VISIBLE);
			if(userInfo.getMsgflag() == 0){
                messageLayout.setVisibility(View.VISIBLE);
            }

			if(banks != null && banks.size() > 0){
				bankAdapter.setItems(banks);
				bankAdapter.notifyDataSetChanged();
			}else{
				waitAnimation.start();
				waitText.setText("正在获取银行列表,请稍等!");
				waitLayout.setVisibility(View.VISIBLE);
				paramMap.put("phone", "1");
		        paramMap.put("cardtype", "0");
				paramMap.put("act", "1");
				paramMap.put("PlatformMoneymoremore", transferData.getPlatformmdd());
				bundle.putInt("type", 1);
                RequestDispatcher.getInstance(this).postRequest(ApiEndpoints.getBankListByTypeAltUrl(), paramMap, 1);
                RequestDispatcher.getInstance(this).setBundle(bundle);
			}
		}else if(switchButton.equals(remitBindButton)){
			currentMode = 2;
			switchButton.setBackgroundResource(R.drawable.bind_remit_on);
			quickBindButton.setBackgroundResource(R.drawable.bind_quick);
			remitExplainView.setVisibility(View.VISIBLE);
			findViewById(R.id.mobile).setVisibility(View.GONE);
			messageLayout.setVisibility(View.GONE);

			if(remitBanks != null && remitBanks.size() > 0){
				bankAdapter.setItems(remitBanks);
				bankAdapter.notifyDataSetChanged();
			}else{
				waitAnimation.start();
				waitText.setText("正在获取银行列表,请稍等!");
				waitLayout.setVisibility(View.VISIBLE);
				paramMap.put("phone", "1");
		        paramMap.put("cardtype", "0");
				paramMap.put("act", "2");
				paramMap.put("PlatformMoneymoremore", transferData.getPlatformmdd());
				bundle.putInt("type", 2);
                RequestDispatcher.getInstance(this).postRequest(ApiEndpoints.getBankListByTypeAltUrl(), paramMap, 1);
                RequestDispatcher.getInstance(this).setBundle(bundle);
			}
		}else {
			currentMode = bindMode;
		}

		bindMode = currentMode;
	}
	
	/**
	 * Card type 0 offers only debit; any other value offers debit then credit, so position 0 is
	 * always debit.
	 */
	protected List getCardTypes(){
		List cards = new ArrayList();
		if(userInfo.getCardType() == 0){
			cards.add("借记卡");
		}else{
			cards.add("借记卡");
			cards.add("信用卡");
		}
		return cards;
	}

    /**
     * The back key cancels with the same codes as the title back button.
     */
    @Override
    public void handleBack() {
        finishWithResult(600, 102, "用户中途停止操作", null);
    }
	
	/**
	 * Called by the dialog's confirm button; it only closes the dialog.
	 */
	@Override
	public void onEntermsgListener(View v) {
		alertDialog.dismiss();
	}

	/**
	 * Only type 321 is handled and other types are ignored; inside it, requestId selects which
	 * reply this is.
	 */
	@Override
    public void onDataReceived(int type, int requestId, String result, Bundle bundle, Object... args) {
        if (321 == type) {
            // After a bank list is applied, the province list is requested as id 2 unless
            // provinces are already loaded.
            if (requestId == 1) {
                waitAnimation.stop();
                applyBankList(bundle.getInt("type"), result);
                if(provinces == null || provinces.size() <= 0 || provinceAdapter.getCount() <= 0){
                    RequestDispatcher.getInstance(this).postRequest(ApiEndpoints.getProvinceInfoUrl(), null, 2);
                }
            }else if(requestId == 2){
                // Replaces the province list and the spinner contents with the parsed reply.
                provinces = ResponseParser.parseNameCodeList(result);
                provinceAdapter.setItems(provinces);
                provinceAdapter.notifyDataSetChanged();
            }else if(requestId == 3){
                List cities = ResponseParser.parseNameCodeList(result);
                String code = bundle.getString("procode");
                for (Iterator iterator = provinces.iterator(); iterator.hasNext();) {
                    Province province = (Province) iterator.next();
                    if(code.equals(province.getCode())){
                        province.setCityList(cities);
                        break;
                    } 
                } 
                cityAdapter.setItems(cities);
                cityAdapter.notifyDataSetChanged();
            }else if(requestId == 4){
                //解析并修改控件状态
                Map sms = ResponseParser.parseSmsResult(result);
                // Status 321 starts a 60-second countdown and smsSending stays 0 until onTimeEnd.
                // Any other status shows the server message, or a default when it is blank, and
                // allows a new send.
                if (Integer.parseInt(sms.get("status").toString()) == 321) {
                    sendCodeButton.startCountdown(60);
                    alertDialog.setMessage("短信发送成功");
                    alertDialog.show();
                } else {
                    String failMsg = StringValidator.isBlank(sms.get("message").toString()) ? "验证码发送失败" : sms.get("message").toString();
                    smsSending = 1;
                    sendCodeButton.setText("发送短信验证码");
                    alertDialog.setMessage(failMsg);
                    alertDialog.show();
                }
            }else if(requestId == 5){
                loadingDialog.dismiss();
                Map bindCardMap = ResponseParser.parseCardBindInfo(result);
                finishWithResult(600, Integer.parseInt(bindCardMap.get("status").toString()), bindCardMap.get("message").toString(), null);
            }
        } 
    }
	
	/**
	 * Hides the wait indicator, stores the parsed list by type (1 as banks, 2 as remitBanks) and
	 * shows it. A null parse is still stored, but the adapter keeps its old items.
	 */
	protected void applyBankList(int type,String result){
		waitAnimation.stop();
		waitLayout.setVisibility(View.GONE);

	    List bankList = ResponseParser.parseBankList(result);
	    if(type == 1){
	    	banks = bankList;
	    }else if(type == 2){
	    	remitBanks = bankList;
	    }
	    if(bankList != null){
        	bankAdapter.setItems(bankList);
	    	bankAdapter.notifyDataSetChanged();
        }
	}
	
}
