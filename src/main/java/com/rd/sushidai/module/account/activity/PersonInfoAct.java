/*
 * Personal info screen driven by an AccountMenuHandler on the bound layout; security info is
 * fetched into it and cached on every resume. Changing the avatar runs in steps: a popup button
 * starts the camera or the gallery, onActivityResult turns the reply into a JPEG request body,
 * uploadAvatar posts it to the image server, then sends the returned URL as the avatar and reloads
 * the security info.
 */
package com.rd.sushidai.module.account.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.module.account.model.PersonInfoMo;
import com.rd.sushidai.network.api.AccountService;
import com.rd.sushidai.network.entity.HttpResult;
import com.rd.sushidai.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;
import unnamed.AccountMenuHandler;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.CallHelper;
import unnamed.IdCardUploader;
import unnamed.ObjectCache;
import unnamed.PersonInfoBinding;

/**
 * 个人信息/安全中心: 头像(拍照或相册), 托管账户, 银行卡, 密码管理, 退出登录
 */
public class PersonInfoAct extends BaseActivity implements View.OnClickListener {
    /** 选头像的请求码: 拍照, 相册 */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    /**
     * Shared by the callbacks below: network replies write its personInfo, and popup clicks
     * dismiss its popup.
     */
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
                // Setting the observable field updates the bound views; the same body is also
                // cached under the PersonInfoMo class key.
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
        // Dismiss first, so the popup closes whichever button was tapped, including ids not listed
        // below.
        handler.popup.dismiss();
        switch (v.getId()) {
            case R.id.photo_camera:
                // Without EXTRA_OUTPUT the camera app returns only a small thumbnail in the "data"
                // extra, which is what onActivityResult reads.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                break;
            case R.id.photo_album:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
                break;
        }
    }

    /**
     * 拍照(相机返回缩略图)或相册选好的照片作为新头像上传
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the avatar unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            ByteArrayOutputStream photo = new ByteArrayOutputStream();
            ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 100, photo);
            uploadAvatar(RequestBody.create(MediaType.parse("image/jpeg"), photo.toByteArray()));
        } else if (requestCode == REQUEST_ALBUM) {
            // A null path means no upload and no message.
            String path = IdCardUploader.getPath(this, data.getData());
            if (path != null) {
                uploadAvatar(IdCardUploader.imageBody(path));
            }
        }
    }

    /**
     * 照片传到图片服务器(toImage), 返回的地址设为头像(upload), 再重新加载安全信息
     */
    private void uploadAvatar(RequestBody photo) {
        Map<String, RequestBody> params = new HashMap<>();
        // The quotes inside the key make a header written as name="<key>" read as name "avatar"
        // with filename "avatar.jpg".
        params.put("avatar\"; filename=\"avatar.jpg", photo);
        IdCardUploader.toImage(params).enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The second request needs the first one's result: imgUrl is read from the JSON
                // object in resData.
                String imgUrl = response.body().getResData().getAsJsonObject().get("imgUrl").getAsString();
                Call<HttpResult> upload = ApiClient.create(AccountService.class).upload(imgUrl);
                CallHelper.attachLoading(upload);
                upload.enqueue(new ApiCallback<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        ToastUtils.show(response.body().getResMsg());
                        // Reloading shows the new avatar on this screen.
                        loadSecurityInfo();
                    }
                });
            }
        });
    }
}
