/*
 * Runs the ID photo upload. onFrontClick and onBackClick open the gallery from the current
 * activity with a request code. That activity has to pass its result to onImagePicked, which
 * resolves the file path through getPath, shows the picture and records the path and a done flag
 * in uploadData. onUploadClick reads both paths from uploadData and builds JPEG parts from them.
 * It sends them through toImage with a loading indicator. On success it shows the server message,
 * may start bank card binding, and finishes the current activity with a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.rd.sushidai.MyApplication;
import com.rd.sushidai.module.account.model.UploadDataMo;
import com.rd.sushidai.network.api.AccountService;
import com.rd.sushidai.network.entity.HttpResult;
import com.rd.sushidai.payment.RDPayment;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 上传身份证正反面照片: 从相册各选一张, 两张都选好后才能上传; 上传到图片服务器(toImage)。
 */
public class IdCardUploader {
    /** 选照片的请求码: 正面, 反面 */
    public static final int REQUEST_FRONT = 1;
    public static final int REQUEST_BACK = 2;

    /**
     * Shared between the two steps: onImagePicked writes the paths and flags, and onUploadClick
     * reads the paths.
     */
    public final UploadDataMo uploadData = new UploadDataMo();
    private AccountUploadDataActBinding binding;
    /** 还没有绑定银行卡: 上传成功后接着去绑卡 */
    private boolean noBankCard;

    public IdCardUploader(AccountUploadDataActBinding binding, boolean noBankCard) {
        this.binding = binding;
        this.noBankCard = noBankCard;
    }

    public void onFrontClick(View view) {
        pickImage(REQUEST_FRONT);
    }

    public void onBackClick(View view) {
        pickImage(REQUEST_BACK);
    }

    private void pickImage(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The result goes to whatever activity is current here, and its request code tells
        // onImagePicked which side was picked.
        ActivityUtils.currentActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * 相册返回的照片: 显示在对应位置并记下文件路径
     */
    public void onImagePicked(int requestCode, int resultCode, Intent data) {
        // A cancelled pick keeps any earlier choice.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri uri = data.getData();
        String path = getPath(binding.getRoot().getContext(), uri);
        // If no file path can be found, nothing is shown or recorded.
        if (path == null) {
            return;
        }
        // The front picture shows in rightImage and the back in leftImage. Other request codes are
        // ignored.
        if (requestCode == REQUEST_FRONT) {
            binding.rightImage.setImageURI(uri);
            uploadData.setFrontPath(path);
            uploadData.setFrontDone(true);
        } else if (requestCode == REQUEST_BACK) {
            binding.leftImage.setImageURI(uri);
            uploadData.setBackPath(path);
            uploadData.setBackDone(true);
        }
    }

    /**
     * 相册返回的照片的文件路径
     */
    public static String getPath(Context context, Uri uri) {
        // Asks the content resolver for the MediaStore DATA column of the picked item.
        Cursor cursor = context.getContentResolver()
                .query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // Returns the first row's value, or null when there are no rows; the cursor is closed
            // either way.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public void onUploadClick(View view) {
        Map<String, RequestBody> params = new HashMap<>();
        // Each key holds the part name followed by a quoted filename attribute, so the front photo
        // goes as front.jpg and the back as back.jpg.
        params.put("front\"; filename=\"front.jpg", imageBody(uploadData.getFrontPath()));
        params.put("back\"; filename=\"back.jpg", imageBody(uploadData.getBackPath()));
        toImage(params).enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtils.show(response.body().getResMsg());
                // Taken before doPayment runs, so the activity finished below is the one current
                // when the upload succeeded.
                Activity activity = ActivityUtils.currentActivity();
                if (noBankCard) {
                    // 类型 7: 绑定银行卡
                    RDPayment.getInstance().getPayController().doPayment(null, 7, null, null);
                }
                // Finishes with an empty Intent as the result data.
                ActivityUtils.finishWithResult(activity, new Intent());
            }
        });
    }

    /**
     * 上传到图片服务器(地址来自 extra/servers 的 imageServer)的请求, 带加载框
     */
    public static Call<HttpResult> toImage(Map<String, RequestBody> params) {
        Call<HttpResult> call = ApiClient.create(AccountService.class)
                .toImage(MyApplication.getInstance().getAppUserId(), params);
        // The loading indicator is attached before the call is returned, so callers only need to
        // enqueue it.
        CallHelper.attachLoading(call);
        return call;
    }

    /**
     * 照片文件作为 JPEG 上传的内容
     */
    public static RequestBody imageBody(String path) {
        // The request body takes its content from the file at path.
        return RequestBody.create(MediaType.parse("image/jpeg"), new File(path));
    }
}
