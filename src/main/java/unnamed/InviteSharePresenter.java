/*
 * Drives an invite screen. It fetches the user's register URL from the server and draws a 500x500
 * QR code of it into a cached image file on a background thread. A Handler then shows that file in
 * the given ImageView. A share popup offers three platforms, each sending the same register URL
 * through a ShareAction. onShareClick only shows the popup once the URL has arrived; until then it
 * retries the fetch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.more.model.InviteMo;
import com.rd.sushidai.network.api.ExtraService;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.QrCodeUtils;
import com.rd.sushidai.utils.ToastUtils;
import com.rd.sushidai.view.SharePopup;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

import retrofit2.Call;
import retrofit2.Response;

public class InviteSharePresenter {
    /**
     * Starts as null and is replaced by the server register URL once loadInviteUrl
     * succeeds.
     */
    private String registerUrl = null;

    private SharePopup shareDialog;
    private View.OnClickListener shareClickListener;
    private Context context;
    private ImageView qrImageView;

    public InviteSharePresenter(Context context, ImageView qrImageView) {
        this.context = context;
        this.qrImageView = qrImageView;
        setupShareDialog();
        loadInviteUrl();
    }

    /**
     * Before the URL arrives a tap only retries the fetch, so the popup appears on a later tap.
     */
    public void onShareClick(View view) {
        if (registerUrl == null) {
            loadInviteUrl();
        } else {
            shareDialog.show();
        }
    }

    private void setupShareDialog() {
        // One icon image is built here and shared by all three share actions.
        final UMImage icon = new UMImage(context, R.drawable.app_icon);
        shareClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.share_wechat:
                        new ShareAction(ActivityUtils.currentActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(shareListener)
                                .withText(v.getContext().getString(R.string.umeng_share_content))
                                .withTitle(v.getContext().getString(R.string.app_name))
                                .withMedia(icon)
                                .withTargetUrl(registerUrl)
                                .share();
                        break;
                    case R.id.share_wxcircle:
                        new ShareAction(ActivityUtils.currentActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(shareListener)
                                .withTitle(v.getContext().getString(R.string.app_name))
                                .withText(v.getContext().getString(R.string.umeng_share_content))
                                .withMedia(icon)
                                .withTargetUrl(registerUrl)
                                .share();
                        break;
                    case R.id.share_sina:
                        new ShareAction(ActivityUtils.currentActivity()).setPlatform(SHARE_MEDIA.SINA)
                                .setCallback(shareListener)
                                .withText(v.getContext().getString(R.string.umeng_share_content))
                                .withTitle(v.getContext().getString(R.string.app_name))
                                .withExtra(icon)
                                .withTargetUrl(registerUrl)
                                .share();
                        break;
                }
                // The popup is dismissed after any click on it, whether or not the id matched a
                // platform.
                shareDialog.dismiss();
            }
        };
        shareDialog = new SharePopup(context, shareClickListener);
    }

    /**
     * Field initializers run before the constructor body, so this listener and qrHandler already
     * exist when setupShareDialog and loadInviteUrl use them.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Matched by enum constant name: WEIXIN_FAVORITE gets the collect toast, every other
            // platform gets the share toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                ToastUtils.showToast(R.string.invitation_collect_success);
            } else {
                ToastUtils.showToast(R.string.invitation_share_success);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showToast(R.string.invitation_share_fail);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showToast(R.string.invitation_share_cancel);
        }
    };

    private void loadInviteUrl() {
        Call<InviteMo> call = ApiClient.create(ExtraService.class).userInvite();
        // The call is registered with CallHelper. The tracker can then act on the request outside
        // this class.
        CallHelper.track(call);
        call.enqueue(new ApiCallback<InviteMo>() {
            @Override
            public void onSuccess(Call<InviteMo> call, Response<InviteMo> response) {
                registerUrl = response.body().getRegisterUrl();

                // The QR file is made off the main thread, and the result reaches the ImageView
                // only through qrHandler.
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        // A file already made for this URL is reused rather than drawn again; if
                        // drawing fails, no message is sent and the image is left as it was.
                        if (new File(qrFilePath(registerUrl)).exists()) {
                            qrHandler.sendEmptyMessage(0);
                        } else {
                            boolean create = QrCodeUtils.createQrImage(registerUrl, 500, 500, null, qrFilePath(registerUrl));
                            if (create) {
                                qrHandler.sendEmptyMessage(0);
                            }
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * Built with no explicit Looper, so handleMessage runs on the thread that constructed the
     * presenter. It reads registerUrl when the message is handled, not when it was sent.
     */
    private Handler qrHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bitmap br = BitmapFactory.decodeFile(qrFilePath(registerUrl));
            qrImageView.setImageBitmap(br);
        }
    };

    private String qrFilePath(String url) {
        // The name comes from the URL's hash, so the same URL always maps to the same cached file
        // and each different URL gets its own.
        return AppPaths.imageDir + File.separator + "qr_" + HashUtil.hash(url) + ".jpg";
    }
}
