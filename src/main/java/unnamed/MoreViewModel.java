/*
 * Backs the more screen, where each public method taking a View answers a tap. Most open
 * RDWebViewAct with a title, a needGoBack flag and a server URL; the others open feedback, check
 * for updates, offer the hotline in the dialer, or share an invite link. Sharing takes two steps:
 * requestInviteAndShow fetches the user's invite URL and, only on success, shows the share popup
 * built in the constructor. A tap in that popup then shares inviteUrl to the chosen platform and
 * reports the outcome through shareListener.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.rd.sushidai.R;
import com.rd.sushidai.module.more.activity.FeedBackAct;
import com.rd.sushidai.module.more.activity.RDWebViewAct;
import com.rd.sushidai.module.more.model.InviteMo;
import com.rd.sushidai.network.api.ExtraService;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.DeviceUtils2;
import com.rd.sushidai.utils.ToastUtils;
import com.rd.sushidai.view.SharePopup;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import retrofit2.Call;
import retrofit2.Response;

public class MoreViewModel {
    private MoreFragBinding binding;
    private SharePopup shareDialog;
    /**
     * Starts as the device-level share URL and is replaced by the server's register URL after a
     * successful invite request. Shares read it at tap time, so they use the latest value.
     */
    private String inviteUrl = DeviceUtils2.getShareUrl();
    /**
     * Bound as the version label and set once in the constructor to the version name prefixed with
     * V.
     */
    public ObservableField<String> versionText = new ObservableField<>();

    public MoreViewModel(MoreFragBinding binding) {
        this.binding = binding;
        versionText.set("V" + AppPaths.getVersionName());

        // Field initializers, including shareListener declared further down, run before this
        // constructor body, so the popup's listener can use it.
        initShareDialog();
    }

    /**
     * 打开意见反馈
     */
    public void openFeedback(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), FeedBackAct.class));
    }

    /**
     * 打开消息中心
     */
    public void openMessageCenter(View view) {
        Intent intent = new Intent();
        // Title and URL travel as extras. needGoBack is true here and in every web page opener
        // except openAboutUs.
        intent.putExtra("title", binding.getRoot().getContext().getString(R.string.more_msg));
        intent.putExtra("needGoBack", true);
        intent.putExtra("url", ServerUrls.noticeUrl);
        ActivityUtils.startActivity(RDWebViewAct.class, intent);
    }

    /**
     * 打开行业新闻
     */
    public void openIndustryNews(View view) {
        Intent intent = new Intent();
        intent.putExtra("title", binding.getRoot().getContext().getString(R.string.more_hyzx));
        intent.putExtra("needGoBack", true);
        intent.putExtra("url", ServerUrls.newsUrl);
        ActivityUtils.startActivity(RDWebViewAct.class, intent);
    }

    /**
     * 打开公司简介
     */
    public void openCompanyProfile(View view) {
        Intent intent = new Intent();
        intent.putExtra("title", binding.getRoot().getContext().getString(R.string.more_gsjj));
        intent.putExtra("needGoBack", true);
        intent.putExtra("url", ServerUrls.companyUrl);
        ActivityUtils.startActivity(RDWebViewAct.class, intent);
    }

    /**
     * 打开公司荣誉
     */
    public void openCompanyHonors(View view) {
        Intent intent = new Intent();
        intent.putExtra("title", binding.getRoot().getContext().getString(R.string.more_gszj));
        intent.putExtra("needGoBack", true);
        intent.putExtra("url", ServerUrls.gszjUrl);
        ActivityUtils.startActivity(RDWebViewAct.class, intent);
    }

    /**
     * 团队风采
     */
    public void openTeamStyle(View view) {
        Intent intent = new Intent();
        intent.putExtra("title", binding.getRoot().getContext().getString(R.string.more_tdfc));
        intent.putExtra("needGoBack", true);
        intent.putExtra("url", ServerUrls.cdfcUrl);
        ActivityUtils.startActivity(RDWebViewAct.class, intent);
    }


    public void openInvite(View view) {
        // Does not show the popup directly; the popup appears only once the invite request
        // succeeds.
        requestInviteAndShow(view);
    }

    public void openAboutUs(View view) {
        Intent intent = new Intent();
        intent.putExtra("title", binding.getRoot().getContext().getString(R.string.more_about_us));
        intent.putExtra("needGoBack", false);
        intent.putExtra("url", ServerUrls.connectionNoticeUrl);
        ActivityUtils.startActivity(RDWebViewAct.class, intent);
    }

    /**
     * 帮助中心
     */
    public void openHelp(View view) {
        Intent intent = new Intent();
        intent.putExtra("title", binding.getRoot().getContext().getString(R.string.more_help));
        intent.putExtra("needGoBack", true);
        intent.putExtra("url", ServerUrls.questionUrl);
        ActivityUtils.startActivity(RDWebViewAct.class, intent);
    }

    private void requestInviteAndShow(final View view) {
        // Creates the invite call from the ExtraService API and enqueues it, so the result arrives
        // later through the callback.
        Call<InviteMo> call = ApiClient.create(ExtraService.class).userInvite();
        CallHelper.register(call);
        call.enqueue(new ApiCallback<InviteMo>() {
            @Override
            public void onSuccess(Call<InviteMo> call, Response<InviteMo> response) {
                // Stores the new URL before showing the popup, so any share made from it targets
                // this URL. This code shows the popup only from onSuccess, so a failed request
                // leaves it hidden.
                inviteUrl = response.body().getRegisterUrl();
                shareDialog.show();
            }
        });
    }

    /**
     * 呼叫热线
     */
    public void callHotline(View view) {
        // The message fills R.string.phone with the hotline number, and confirming builds a tel:
        // URI from that same number.
        AccountHelper.showDialogText(binding.getRoot().getContext().getString(R.string.phone, binding.getRoot().getContext().getString(R.string.more_phone)),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.getRoot().getContext().getString(R.string.more_phone)));
                        ActivityUtils.getCurrentActivity().startActivity(intent);
                    }
                });
    }

    //检查更新
    public void checkUpdate(View view) {
        // Runs the update check through a fresh ToastUtils, passing the tapped view's Context.
        new ToastUtils().checkUpdate(view.getContext(), false);
    }


    /**
     * Turns share outcomes from the sharing SDK into short toasts on the current activity; the
     * same listener serves every platform in the popup.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * 分享成功的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Compares the enum constant's name, so a WEIXIN_FAVORITE result toasts as a saved
            // favorite and every other platform toasts as a share.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(ActivityUtils.getCurrentActivity(), " 收藏成功 ", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ActivityUtils.getCurrentActivity(), " 分享成功 ", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * 分享失败的回调
         *
         * @param platform 平台类型
         * @param t                 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ActivityUtils.getCurrentActivity(), " 分享失败 ", Toast.LENGTH_SHORT).show();
            // The error may arrive without a Throwable; only a present one has its message logged.
            if (t != null) {
                com.umeng.socialize.utils.Log.d("throw", "throw:" + t.getMessage());
            }
        }

        /**
         * 分享取消的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ActivityUtils.getCurrentActivity(), " 分享取消 ", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Assigned in initShareDialog and passed to the popup; its switch keys on the share button
     * ids.
     */
    private View.OnClickListener shareClickListener;

    private void initShareDialog() {
        Context context = binding.getRoot().getContext();
        // One icon image is built once and reused by every share.
        final UMImage image = new UMImage(context, R.drawable.app_icon);
        shareClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each case picks a platform and attaches the same title, text, icon and
                // inviteUrl; an unmatched id shares nothing.
                switch (view.getId()) {
                    case R.id.share_wechat:
                        new ShareAction(ActivityUtils.getCurrentActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(shareListener)
                                .withText(view.getContext().getString(R.string.umeng_share_content))
                                .withTitle(view.getContext().getString(R.string.app_name))
                                .withMedia(image)
                                .withTargetUrl(inviteUrl)
                                .share();
                        break;
                    case R.id.share_wxcircle:
                        new ShareAction(ActivityUtils.getCurrentActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(shareListener)
                                .withTitle(view.getContext().getString(R.string.app_name))
                                .withText(view.getContext().getString(R.string.umeng_share_content))
                                .withMedia(image)
                                .withTargetUrl(inviteUrl)
                                .share();
                        break;
                    case R.id.share_sina:
                        new ShareAction(ActivityUtils.getCurrentActivity()).setPlatform(SHARE_MEDIA.SINA)
                                .setCallback(shareListener)
                                .withText(view.getContext().getString(R.string.umeng_share_content))
                                .withTitle(view.getContext().getString(R.string.app_name))
                                .withExtra(image)
                                .withTargetUrl(inviteUrl)
                                .share();
                        break;
                    default:
                        break;
                }
                // Runs after the switch, so the popup closes after any tap, including one that
                // matched no case.
                shareDialog.dismiss();
            }
        };
        shareDialog = new SharePopup(context, shareClickListener);
    }
}
