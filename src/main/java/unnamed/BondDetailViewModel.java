/*
 * Backs a bond detail screen: the refresh handler built in the constructor calls loadBondDetail,
 * which fetches the bond for the stored uuid and bondId into the observable bondDetail and sets
 * the progress view in the parent binding. The view handlers read bondDetail, so they rely on a
 * load having succeeded first. The tender click asks the server to initialize a tender and runs
 * the payment pre-check with the returned flags. Only after that check passes does it open the
 * tender screen with both the bond and the tender data; one particular failure message instead
 * offers a dialog that leads to the payment account screen.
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
import com.rd.sushidai.module.product.activity.BondTenderAct;
import com.rd.sushidai.module.product.activity.InvestListAct;
import com.rd.sushidai.module.product.activity.ProductInfoAct;
import com.rd.sushidai.module.product.model.BondMo;
import com.rd.sushidai.module.product.model.BondTenderMo;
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

public class BondDetailViewModel {
    /**
     * Holds the last loaded bond; it is empty until loadBondDetail succeeds and is read by the
     * click handlers below.
     */
    public ObservableField<BondMo> bondDetail = new ObservableField<>();
    private String bondId;
    /**
     * Built on the first showBondInfoDialog call and reused afterwards, so it keeps the figures of
     * the bond that was loaded at that moment.
     */
    private Dialog investDialog;
    private ProductBondDetailActBinding parentBinding;
    /**
     * Exposed to the layout so the pull-to-refresh frame can call back into this model.
     */
    public final ObservableField<RefreshHandler> ptrHandler = new ObservableField<>();
    private String uuid;

    public BondDetailViewModel(String uuid, String bondId, ProductBondDetailActBinding parentBinding) {
        this.uuid = uuid;
        this.bondId = bondId;
        this.parentBinding = parentBinding;
        // Only onRefresh triggers a load; onLoadMore and onReset do nothing here.
        this.ptrHandler.set(new RefreshHandler() {
            @Override
            public void onLoadMore(PtrClassicFrameLayout frame) {
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                BondDetailViewModel.this.loadBondDetail(frame);
            }

            @Override
            public void onReset() {
            }
        });
    }

    public void loadBondDetail(PtrFrameLayout frame) {
        ApiClient.create(ProductService.class).bondDetail(this.uuid, this.bondId).enqueue(new ApiCallback<BondMo>(frame, true) {
            @Override
            public void onSuccess(Call<BondMo> call, Response<BondMo> response) {
                BondDetailViewModel.this.bondDetail.set(response.body());
                // A missing progress is written back to the bond as "0", so the parse below always
                // gets a number and later readers of bondDetail see "0" as well.
                if (BondDetailViewModel.this.bondDetail.get().getProgress() == null) {
                    BondDetailViewModel.this.bondDetail.get().setProgress("0");
                }
                BondDetailViewModel.this.parentBinding.countProgress.setScale(Float.valueOf(StringUtils.parseNumber(BondDetailViewModel.this.bondDetail.get().getProgress())));
            }
        });
    }

    /**
     * Opens product info for the bond's borrowId, with isBondDetail set to true.
     */
    public void openProductInfo(View view) {
        Intent intent = new Intent();
        intent.putExtra("borrowId", this.bondDetail.get().getBorrowId());
        intent.putExtra("isBondDetail", true);
        ActivityUtils.startActivity(ProductInfoAct.class, intent);
    }

    /**
     * Passes the bond's id together with the screen's uuid, and isInvestRecord as false.
     */
    public void openInvestList(View view) {
        Intent intent = new Intent();
        intent.putExtra("id", this.bondDetail.get().getId());
        intent.putExtra("uuid", this.uuid);
        intent.putExtra("isInvestRecord", false);
        ActivityUtils.startActivity(InvestListAct.class, intent);
    }

    public void showBondInfoDialog(View view) {
        if (this.investDialog == null) {
            // Values are read from bondDetail once, when the dialog is created: remaining days are
            // passed as text, the amount string is parsed to a double, and -1 and true are passed
            // unchanged.
            this.investDialog = DialogUtils.createInvestDialog(view.getContext(), this.bondDetail.get().getApr(), String.valueOf(this.bondDetail.get().getRemainDays()), -1, true, Double.valueOf(this.bondDetail.get().getAmount()).doubleValue(), this.bondDetail.get().getAllInterest());
        }
        this.investDialog.show();
    }

    public void onTenderClick(View view) {
        startBondTender(view.getContext());
    }

    /**
     * The context is final because the failure callback uses it to build the dialog after the
     * request returns.
     */
    private void startBondTender(final Context context) {
        Call<BondTenderMo> bondCall = ApiClient.create(ProductService.class).bondInitialize(this.bondId);
        CallHelper.track(bondCall);
        bondCall.enqueue(new ApiCallback<BondTenderMo>() {
            @Override
            public void onSuccess(Call<BondTenderMo> call, Response<BondTenderMo> response) {
                // The pre-check input is built from the server flags for pay password and
                // authorization, with the authorize types fixed at "1,2,3".
                ToPaymentMo toPaymentMo = new ToPaymentMo();
                toPaymentMo.setHasSetPayPwd(response.body().isHasSetPayPwd());
                toPaymentMo.setAuthorizeType("1,2,3");
                toPaymentMo.setAuthorize(response.body().isAuthorized());
                // The tender screen opens only when the payment controller's toPayment check
                // returns true; otherwise the success path ends here. The intent carries the bond
                // and the raw tender response together with the ids.
                if (RDPayment.getInstance().getPayController().toPayment(6, toPaymentMo, new ToPaymentCheck(null), true)) {
                    Intent intent = new Intent();
                    intent.putExtra("uuid", BondDetailViewModel.this.uuid);
                    intent.putExtra("id", BondDetailViewModel.this.bondDetail.get().getId());
                    intent.putExtra("bonddetail", BondDetailViewModel.this.bondDetail.get());
                    intent.putExtra("bondtenderdetail", response.body());
                    intent.putExtra("borrowId", BondDetailViewModel.this.bondDetail.get().getBorrowId());
                    ActivityUtils.startActivity(BondTenderAct.class, intent);
                }
            }

            @Override
            public void onFailure(Call<BondTenderMo> call, Throwable t) {
                // A failure whose message equals this exact text shows a confirm dialog;
                // confirming opens the payment account screen, and cancelling only closes it.
                // Every other failure goes to the default ApiCallback handling.
                if ("请先通过实名认证".equals(t.getMessage())) {
                    new DialogBuilder(context).setMessage(R.string.account_realname_no).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityUtils.launch(PaymentAccountAct.class);
                        }
                    }).create().show();
                } else {
                    super.onFailure(call, t);
                }
            }
        });
    }
}
