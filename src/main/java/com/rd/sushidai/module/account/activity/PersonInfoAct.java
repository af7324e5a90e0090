package com.rd.sushidai.module.account.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.module.account.model.PersonInfoMo;
import com.rd.sushidai.network.api.AccountService;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.AccountMenuHandler;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.CallHelper;
import unnamed.ObjectCache;
import unnamed.PersonInfoBinding;

/**
 * 个人信息/安全中心: 头像(拍照或相册), 托管账户, 银行卡, 密码管理, 退出登录
 */
public class PersonInfoAct extends BaseActivity implements View.OnClickListener {

    private AccountMenuHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PersonInfoBinding binding = DataBindingUtil.setContentView(this, R.layout.account_person_info_act);
        handler = new AccountMenuHandler(this);
        binding.setPresenter(handler);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.person_info_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 开户、绑卡、设置密码回来后状态会变, 每次回到页面都重新加载
        loadSecurityInfo();
    }

    private void loadSecurityInfo() {
        Call<PersonInfoMo> call = ApiClient.create(AccountService.class).securityInfo();
        CallHelper.register(call);
        call.enqueue(new ApiCallback<PersonInfoMo>() {
            @Override
            public void onSuccess(Call<PersonInfoMo> call, Response<PersonInfoMo> response) {
                handler.personInfo.set(response.body());
                ObjectCache.getInstance().put(PersonInfoMo.class, response.body());
            }
        });
    }

    /**
     * 选头像弹窗的按钮
     */
    @Override
    public void onClick(View v) {
        handler.popup.dismiss();
        switch (v.getId()) {
            case R.id.photo_camera:
                startActivity(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
                break;
            case R.id.photo_album:
                startActivity(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
                break;
        }
    }
}
