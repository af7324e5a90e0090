/*
 * Runs one account operation chosen by an integer "type" intent extra. onCreate validates the
 * matching serializable "data" payload, posts a form request through the RequestDispatcher
 * singleton under a numeric request id, and usually stores the payload in a dispatcher Bundle.
 * onDataReceived later gets the reply together with that bundle, parses it with ResponseParser,
 * and either opens the next screen for a result or ends through finishWithResult. Recharge takes
 * two requests: the reply to id 2 posts id 3 for the bank list. Whatever result the opened screen
 * returns is passed straight back to this activity's own caller.
 */
package com.zentetec.more.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.zentetec.more.basil.ApiEndpoints;
import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.bean.AccountInfo;
import com.zentetec.more.bean.AuthData;
import com.zentetec.more.bean.CardActionData;
import com.zentetec.more.bean.RechargeData;
import com.zentetec.more.bean.RegisterData;
import com.zentetec.more.bean.TransferData;
import com.zentetec.more.bean.WithdrawRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.R;
import unnamed.RequestDispatcher;
import unnamed.ResponseParser;
import unnamed.StringValidator;

public class ControllerActivity extends BaseActivity {
	/**
	 * Started in onCreate and stopped before most handoffs or error exits, so the spinner shows
	 * only while a request is pending.
	 */
	private AnimationDrawable loadingAnimation;
	private ImageView waitImage;
	private AccountInfo user;
	/**
	 * Read once when the activity is constructed; if it is blank, onCreate finishes with code 99
	 * before posting anything.
	 */
	private String checkKey=ApiEndpoints.getBaseUrl();
	/**
	 * The empty body replaces whatever BaseActivity would do on handleBack with nothing.
	 */
	@Override
	public void handleBack() {
		// Do nothing
		
	}
	/**
	 * The requestId argument is the request id given to requestData in onCreate (1 register, 2
	 * recharge, 3 bank list, 4 withdraw, 5 transfer, 6 authorize, 7 three-in-one); type 321 marks
	 * a response and -1 a failed request.
	 */
	@Override
	public void onDataReceived(int type, int requestId, String message,Bundle bundle, Object... args) {
		// Any type other than 321 or -1 is ignored.
		if(321==type){
			if(requestId==1){
				loadingAnimation.stop();
				Map<String,Object> smap=ResponseParser.parseTempIdResult(message);
				int success=(Integer) smap.get("code");
				if(321==success){
					Intent intent=new Intent();
					AccountInfo user=(AccountInfo) smap.get("user");
					user.getCheckCodeURL();
					int flag=user.getFlag();
					// A flag of 6 opens RegisterFirstActivity and 7 opens UserInfoActivity with
					// the sid values; every other flag opens BindActivity. Each screen gets the
					// user and the RegisterData that onCreate stored under "rdata".
					if(6==flag){
						intent.setClass(this, RegisterFirstActivity.class);
					}else if(7==flag){
						String sid=smap.get("sid").toString();
						String sidsigninfo=smap.get("sidsigninfo").toString();
						intent.putExtra("sid", sid);
						intent.putExtra("sidsigninfo", sidsigninfo);
						intent.setClass(this, UserInfoActivity.class);
					}else{
						intent.setClass(this, BindActivity.class);
					}
					intent.putExtra("user", user);
					intent.putExtra("data", bundle.getSerializable("rdata"));
					startActivityForResult(intent, 100);
				}else{
					// A failure keeps result category 100 and passes on the server's own code and
					// message.
					finishWithResult(100, success, String.valueOf(smap.get("message")), null);
				}
				
			}else if(requestId==2){
				// The spinner keeps running here because a second request, id 3, follows.
				Map<String,Object> smap=ResponseParser.parseUserAndCards(message);
				int success=(Integer) smap.get("status");
				if(666==success){
					AccountInfo user=(AccountInfo) smap.get("user");
					List cardList=(List) smap.get("cardList");
					Map<String, String> dateString=new HashMap<String, String>();
					dateString.put("phone", "1");
					dateString.put("cardtype", "0");
					dateString.put("act", "1");
					Bundle cbundle=new Bundle();
					// The incoming bundle is reused as is, so the card list and user added below
					// ride along with the original "rechargedata" to the requestId 3 branch.
					if(null!=bundle){
						cbundle=bundle;
					}
					// This assumes "rechargedata" is present; onCreate puts it there for type 2.
					RechargeData data=(RechargeData) cbundle.getSerializable("rechargedata");
					dateString.put("PlatformMoneymoremore", data.getPlatformdd());
					cbundle.putParcelableArrayList("cardList", (ArrayList) cardList);
					cbundle.putSerializable("user", user);
					// The bundle set on the next line, carrying the card list and user, is what
					// the id 3 branch receives as its bundle.
					RequestDispatcher.getInstance(this).postRequest(ApiEndpoints.getBankListByTypeAltUrl(), dateString, 3);
					RequestDispatcher.getInstance(this).setBundle(cbundle);
				}else{
					finishWithResult(200, success, smap.get("message").toString(), null);
				}
				
			}else if(requestId==3){
				loadingAnimation.stop();
				List bankList= ResponseParser.parseBankList(message);
				// A null or empty bank list ends the recharge flow with code 104 under category
				// 200.
				if(null!=bankList&&bankList.size()>0){
					Intent intent =new Intent(this, RechargeActivity.class);
					// The user and card list come from the bundle that the id 2 branch filled in.
					// The recharge data comes from the bundle that onCreate filled in.
					intent.putExtra("user", bundle.getSerializable("user"));
					intent.putExtra("data", bundle.getSerializable("rechargedata"));
					intent.putParcelableArrayListExtra("cardlist",bundle.getParcelableArrayList("cardList") );
					intent.putParcelableArrayListExtra("banklist", (ArrayList)bankList);
					startActivityForResult(intent, 200);
				}else{
					finishWithResult(200, 104, "快捷支付银行列表获取失败，请重试", null);
				}
			}else if(requestId==4){
				loadingAnimation.stop();
				Map<String,Object> smap=ResponseParser.parseWithdrawResult(message);
				int success=(Integer) smap.get("status");
				if(666==success){
					Intent intent=new Intent(this, WithdrawDepositActivity.class);
					intent.putExtra("user", (AccountInfo)smap.get("user"));
					Bundle wBundle=new Bundle();
					if(null!=bundle){
						wBundle=bundle;
					}
					// The key "widthdraw" must match the spelling used in onCreate for type 3. If
					// the two differ, the screen receives null data.
					intent.putExtra("data", wBundle.getSerializable("widthdraw"));
					startActivityForResult(intent, 300);
				}else{
					finishWithResult(300, success, String.valueOf(smap.get("message")), null);
				}
			}else if(requestId==5){
				loadingAnimation.stop();
				Map<String,Object> vmap=ResponseParser.parseLoanList(message);
				int success=(Integer) vmap.get("status");
				if(888==success){
					// This is the only branch that assigns the user field. In the id 1 branch, a
					// local variable with the same name hides the field.
					user=(AccountInfo)vmap.get("user");
					Intent intent=new Intent(this, AccountActivity.class);
					intent.putExtra("user", user);
					// The value under "transfer" comes from the bundle that onCreate sets for type
					// 4.
					intent.putExtra("tdata", bundle.getSerializable("transfer"));
					startActivityForResult(intent, 30);
				}else{
					finishWithResult(400, success, String.valueOf(vmap.get("message")), null);
				}
			}else if(requestId==6){
				// onCreate sets no bundle for this request, and this branch reads none.
				Map<String,Object> smap=ResponseParser.parseAuthorizeInfo(message);
				int success=(Integer) smap.get("status");
				if(888==success){
					Intent intent=new Intent(this, AuthorizationActivity.class);
					intent.putExtra("user", (AccountInfo)smap.get("user"));
					startActivityForResult(intent, 400);
				}else{
					finishWithResult(500, success, String.valueOf(smap.get("message")), null);
				}
			}else if(requestId==7){
				Map<String, Object> smap=ResponseParser.parseCardBindInfo(message);
				// The status is parsed from its string form, so it works whether the parser stores
				// an Integer or a String.
				int success=Integer.parseInt(smap.get("status").toString());
				if(88==success){
					Intent intent=new Intent(this, ThreeinoneActivity.class);
					intent.putExtra("user", (AccountInfo)smap.get("user"));
					intent.putExtra("terndata",bundle.getSerializable("terndata"));
					startActivityForResult(intent, 50);
				}else{
					finishWithResult(600, success, smap.get("message").toString(), null);
				}
			}
		}else if(-1==type){
			if(requestId==1){
				finishWithResult(100, 103, "请求数据异常", null);
			}else if(requestId==2||requestId==3){
				finishWithResult(200, 103, "请求数据异常", null);
			}else if(requestId==4){
				finishWithResult(300, 103, "请求数据异常", null);
			}else if(requestId==5){
				finishWithResult(400, 103, "请求数据异常", null);
			}else if(requestId==6){
				finishWithResult(500, 103, "请求数据异常", null);
			}else if(requestId==7){
				finishWithResult(600, 103, "请求数据异常", null);
			}
		}
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The child's result code and data are forwarded unchanged, whatever the request code was.
		// Finishing right away means the caller sees the child screen's result as if it came from
		// this activity.
		setResult(resultCode, data);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_controller);
		waitImage=(ImageView) findViewById(R.id.wait_image);
		waitImage.setBackgroundResource(R.anim.anim_mdd_loading);
		// The cast relies on anim_mdd_loading being inflated as an AnimationDrawable background.
		loadingAnimation=(AnimationDrawable) waitImage.getBackground();
		loadingAnimation.start();
		// This is checked before the type is read, so a blank base URL stops every operation with
		// category 100 and code 99.
		if(StringValidator.isBlank(checkKey)){
			loadingAnimation.stop();
			finishWithResult(100, 99, "系统错误", null);
		}else{
		bindTitleBar(findViewById(R.id.controller_title), "示例托管系统", null);
		//注册
		int type=getIntent().getIntExtra("type", -1);
		// Intent types 1 to 6 map to request ids 1, 2, 4, 5, 6 and 7. Any other type, including
		// the default -1, matches no branch, and no request is posted.
		if(1==type){
			RegisterData data=(RegisterData) getIntent().getSerializableExtra("data");
			if(null==data){
				loadingAnimation.stop();
				finishWithResult(100, 100, "开户数据不可为空", null);
			}else{
				// signParam returns null when the data is valid, and otherwise returns text that
				// is put in front of the error message. On failure, the whole payload is
				// serialized to JSON as the fourth argument.
				String error=data.signParam();
				if(null!=error){
					loadingAnimation.stop();
					finishWithResult(100, 101, error+"参数错误", ResponseParser.getInstance().toJson(data));
				}else{
				Map<String, String> nvps=data.constructRegisterData();
				// The bundle holding "rdata" is attached to the dispatcher after the request is
				// posted. The id 1 branch of onDataReceived reads it back.
				RequestDispatcher.getInstance(this).postRequest(ApiEndpoints.getToRegisterBindUrl(), nvps, 1);
				Bundle cbundle=new Bundle();
				cbundle.putSerializable("rdata", data);
				RequestDispatcher.getInstance(this).setBundle(cbundle);
				}
			}
			
		}else if(2==type){
			//充值
			RechargeData data=(RechargeData) getIntent().getSerializableExtra("data");
			if(null==data){
				finishWithResult(200, 100, "充值参数为空", null);
			}else{
				// checkDate returns blank text when the data is valid, and otherwise the text used
				// in the error message.
				String flag=data.checkDate();
				if(!StringValidator.isBlank(flag)){
					finishWithResult(200, 101, flag+"参数错误", null);
				}else{
					Map<String, String> nvps=data.constructRechargeData();
					// The extra field is added to the map returned by constructRechargeData, so
					// that map must be mutable.
					nvps.put("appversion","2.0.1");
					Bundle cbundle=new Bundle();
					cbundle.putSerializable("rechargedata", data);
					RequestDispatcher.getInstance(this).postRequest(ApiEndpoints.getToRechargeUrl(), nvps, 2);
					RequestDispatcher.getInstance(this).setBundle(cbundle);
				}
			}
		}else if(3==type){	
			//提现
			WithdrawRequest dataWith=(WithdrawRequest) getIntent().getSerializableExtra("data");
			if(null==dataWith){
				finishWithResult(300, 100, "提现参数为空", null);
			}else{
				String flag=dataWith.checkDate();
				if(!StringValidator.isBlank(flag)){
					finishWithResult(300, 101, flag+"参数错误", null);
				}else{
					Map<String, String> nvps=dataWith.constructWithdrwaData();
					Bundle cbundle=new Bundle();
					cbundle.putSerializable("widthdraw", dataWith);
					RequestDispatcher.getInstance(this).postRequest(ApiEndpoints.getToWithdrawUrl(), nvps, 4);
					RequestDispatcher.getInstance(this).setBundle(cbundle);
				}
			}
			
			
		}else if(4==type){
			
			//转账
			TransferData datat=(TransferData) getIntent().getSerializableExtra("data");
			if(null==datat){
				// Type 4 errors here use category 300. A failed request 5 in onDataReceived
				// reports category 400.
				finishWithResult(300, 100, "转账参数为空", null);
			}else{
				String flag=datat.checkData();
				if(!StringValidator.isBlank(flag)){
					finishWithResult(300, 101, flag+"参数错误", null);
				}else{
					Map<String, String> nvps=datat.constructTransferData();
					Bundle cbundle=new Bundle();
					cbundle.putSerializable("transfer", datat);
					// For this type the bundle is set before postRequest, whereas recharge and
					// withdraw set it after posting.
					RequestDispatcher.getInstance(this).setBundle(cbundle);
					RequestDispatcher.getInstance(this).postRequest(ApiEndpoints.getLoanUrl(), nvps, 5);
				}
			}
			
		}else if(5==type){
			//授权
			AuthData dataAuth=(AuthData) getIntent().getSerializableExtra("data");
			if(null==dataAuth){
				finishWithResult(500, 100, "授权参数为空", null);
			}else{
				String flag=dataAuth.checkDate();
				if(!StringValidator.isBlank(flag)){
					finishWithResult(500, 101, flag+"参数错误", null);
				}else{
					Map<String, String> nvps=dataAuth.constructAuthData();
					// Authorization posts without attaching a bundle, so request 6 carries no
					// payload back.
					RequestDispatcher.getInstance(this).postRequest(ApiEndpoints.getToAuthorizeUrl(), nvps, 6);
				}
			}
			
		}else if(6==type){
			//三合一接口
			CardActionData datat=(CardActionData) getIntent().getSerializableExtra("data");
			if(null==datat){
				finishWithResult(600, 100, "三合一接口参数为空", null);
			}else{
				String flag=datat.checkData();
				if(!StringValidator.isBlank(flag)){
					finishWithResult(600, 101, flag+"参数为空", null);
				}else{
				
				Map<String,String> nvps=datat.constructTernData();
				// As with recharge, the version field is added to the map that constructTernData
				// returns.
				nvps.put("appversion", "2.0.1");
				Bundle cbundle=new Bundle();
				cbundle.putSerializable("terndata", datat);
				RequestDispatcher.getInstance(this).setBundle(cbundle);
				// On success, the id 7 branch passes "terndata" from this bundle to
				// ThreeinoneActivity.
				RequestDispatcher.getInstance(this).postRequest(ApiEndpoints.getToFastpayPageUrl(), nvps, 7);
				}
			}
		}
	}
	}
}
