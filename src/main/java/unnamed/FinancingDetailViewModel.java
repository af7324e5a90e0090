/*
 * Drives the product detail screen. It loads one product by the uuid given at construction into
 * financingDetail, sets the progress widget from it, and opens the product info, investor list,
 * interest calculator and invest flows. A pull-to-refresh handler set in the constructor is the
 * only caller of refreshDetail. Until the first refresh succeeds financingDetail is empty, yet
 * openInvestList, showInterestDialog and the invest success path all read it. Investing asks the
 * server to initialize the investment, then lets the payment controller decide whether the user
 * may go on before the investment screen opens.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.activity.PaymentAccountAct;
import com.rd.sushidai.module.product.activity.InvestListAct;
import com.rd.sushidai.module.product.activity.InvestmentAct;
import com.rd.sushidai.module.product.activity.ProductInfoAct;
import com.rd.sushidai.module.product.model.FinancingMo;
import com.rd.sushidai.module.product.model.InvestmentMo;
import com.rd.sushidai.network.api.ProductService;
import com.rd.sushidai.payment.RDPayment;
import com.rd.sushidai.payment.ToPaymentCheck;
import com.rd.sushidai.payment.ToPaymentMo;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.DialogUtils;
import com.rd.sushidai.utils.StringUtils;
import com.rd.sushidai.view.dialog.DialogBuilder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Financing detail
 */
public class FinancingDetailViewModel {
    /**
     * Held so the progress value can be pushed straight into the financingProgress widget.
     */
    private FinancingDetailBinding binding;
    private String uuid;
    public ObservableField<FinancingMo> financingDetail = new ObservableField<>();
    public ObservableField<Float> progress = new ObservableField<>();
    private Dialog calcDialog;

    public FinancingDetailViewModel(String uuid, FinancingDetailBinding binding) {
        this.binding = binding;
        this.uuid = uuid;
        // The detail is one record, so only refresh does anything; load-more and reset are left
        // empty.
        refreshListener.set(new RefreshHandler() {
            @Override
            public void onLoadMore(PtrClassicFrameLayout ptr) {
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onRefresh(final PtrFrameLayout ptr) {
                refreshDetail(ptr);
            }
        });
    }

    public final ObservableField<RefreshHandler> refreshListener = new ObservableField<>();

    public void refreshDetail(final PtrFrameLayout ptr) {
        // Each refresh refetches the whole record by uuid and replaces financingDetail on success.
        ApiClient.create(ProductService.class).investDetail(uuid).enqueue(new ApiCallback<FinancingMo>(ptr, true) {
            @Override
            public void onSuccess(Call<FinancingMo> call, Response<FinancingMo> response) {
                financingDetail.set(response.body());
               // The progress is formatted as money text and then parsed back with Float.valueOf,
               // which throws if the formatted text is not a plain number.
               binding.financingProgress.setScale(Float.valueOf(StringUtils.formatMoney((Object) financingDetail.get().getProgress())));
            }
        });
    }

    public void openProductInfo(View view) {
        Intent intent = new Intent();
        intent.putExtra("uuid", uuid);
        intent.putExtra("isBondDetail", false);
        ActivityUtils.startActivity(ProductInfoAct.class, intent);
    }


    public void openInvestList(View view){
        Intent intent = new Intent();
        // Uses the numeric id of the loaded record, not the uuid, so a refresh must have completed
        // first.
        intent.putExtra("id",financingDetail.get().getId());
        ActivityUtils.startActivity(InvestListAct.class,intent);
    }

    public void showInterestDialog(View view) {
        // The dialog is built once from the record loaded at that moment and then reused, so later
        // refreshes do not change its figures.
        if (calcDialog == null) {
            // The repay type text goes through Integer.valueOf, which throws if it is not numeric;
            // the last two arguments are always zero here.
            calcDialog = DialogUtils.createInterestDialog(view.getContext(), financingDetail.get().getApr(), financingDetail.get().getTimeLimit(), Integer.valueOf(financingDetail.get().getRepayType()), financingDetail.get().isDay(), 0.0, 0.0);
        }
        calcDialog.show();
    }

    public void invest(View view) {
        initializeInvest(uuid, view.getContext());
    }

    private void initializeInvest(String productId, final Context context) {
        // The call is registered with CallHelper before it is enqueued.
        Call<InvestmentMo> call=ApiClient.create(ProductService.class).investInitialize(productId);
        CallHelper.track(call);
        call.enqueue(new ApiCallback<InvestmentMo>() {
            @Override
            public void onSuccess(Call<InvestmentMo> call, Response<InvestmentMo> response) {
                ToPaymentMo toPaymentMo = new ToPaymentMo();
                toPaymentMo.setHasSetPayPwd(response.body().isHasSetPayPwd());
                toPaymentMo.setAuthorizeType(response.body().getAuthorizeType());
                toPaymentMo.setAuthorize(response.body().isAuthorized());
                // Only the pay-password, authorization type and authorized flags from the reply
                // feed the check; when it returns false the investment screen is not opened.
                boolean canInvest = RDPayment.getInstance().getPayController().toPayment(5, toPaymentMo,
                        new ToPaymentCheck(null), true);
                if (canInvest) {
                    Intent intent = new Intent();
                    // The investment screen gets the loaded record's uuid, the record itself and
                    // the whole initialization reply.
                    intent.putExtra("uuid", financingDetail.get().getUuid());
                    intent.putExtra("productdetail", financingDetail.get());
                    intent.putExtra("investdetail", response.body());
                    ActivityUtils.startActivity(InvestmentAct.class, intent);
                }
            }

            @Override
            public void onFailure(Call<InvestmentMo> call, Throwable t) {
                // A failure whose message equals this fixed text shows a confirm dialog that leads
                // to the payment account screen; every other failure goes to the default handling.
                if("请先通过实名认证".equals(t.getMessage())){
                    new DialogBuilder(context)
                            .setMessage(R.string.account_realname_no)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityUtils.startActivity(PaymentAccountAct.class);
                                }
                            })
                            .create().show();
                }else {
                    super.onFailure(call, t);
                }
            }
        });
    }
}
