/*
 * Pull-to-refresh list of a user's benefits, where the listType passed to the constructor picks
 * one of three feeds: 1 loads experience items, 2 loads up-rate items and any other value loads
 * coupons. The refresh handler set in the constructor routes both refresh and load-more to
 * loadPage. Because onReset rewinds the page counter, a refresh reloads from page 1 and replaces
 * items, while load-more appends. When checkable is true, tapping a row toggles that item's check
 * flag. Exchangeable coupons get a click action that fetches security info and shows the exchange
 * dialog if the pay controller's check passes.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.module.account.model.CouponMo;
import com.rd.sushidai.module.account.model.ExperienceMo;
import com.rd.sushidai.module.account.model.PersonInfoMo;
import com.rd.sushidai.module.account.model.UpRateMo;
import com.rd.sushidai.network.api.AccountService;
import com.rd.sushidai.network.api.ProductService;
import com.rd.sushidai.network.entity.ListMo;
import com.rd.sushidai.payment.RDPayment;
import com.rd.sushidai.payment.ToPaymentCheck;
import com.rd.sushidai.payment.ToPaymentMo;
import com.rd.sushidai.utils.ResultCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class BenefitListPresenter extends PullListViewModel<Object> {
    private String extraKey;
    private String extraLabel;
    private boolean checkable = false;
    /**
     * Page counter: onReset sets it to 0, and each request asks for the next page, stored once it
     * arrives, so the first request is page 1.
     */
    private int page = 0;

    private int listType;

    /**
     * benefitType is stored once and read by bindItem, loadPage and the item click casts, so the
     * layout, request and item model always agree.
     */
    public BenefitListPresenter(int benefitType, boolean isChecked) {
        checkable = isChecked;
        listType = benefitType;

        itemTypes.set(new RefreshHandler() {
            @Override
            public void onLoadMore(PtrClassicFrameLayout frame) {
                loadPage(frame);
            }

            @Override
            public void onReset() {
                page = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                loadPage(frame);
            }
        });
    }

    @Override
    protected void bindItem(final ItemBinding itemBind, int position, Object item) {

        if (listType == 1) {
            itemBind.setLayout(24, R.layout.account_my_experience_item)
                    .bindExtra(23, false)
                    .setOnItemClickListener(new ItemBinding.ItemClickListener() {
                        @Override
                        public void onItemClick(View v, int pos) {
                            if (checkable) {
                                ExperienceMo mo = (ExperienceMo) items.get(pos);
                                // Flips the check flag, so each click toggles the selection.
                                mo.setIsCheck(!mo.getIsCheck());
                            }
                        }
                    });
        } else if (listType == 2) {
            itemBind.setLayout(24, R.layout.account_my_uprate_item)
                    .bindExtra(23, false)
                    .setOnItemClickListener(new ItemBinding.ItemClickListener() {
                        @Override
                        public void onItemClick(View v, int i) {
                            if (checkable) {
                                UpRateMo mo = (UpRateMo) items.get(i);
                                mo.setIsCheck(!mo.getIsCheck());
                            }
                        }
                    });
        } else {
            itemBind.setLayout(24, R.layout.account_my_coupon_item)
                    .bindExtra(23, false)
                    .setOnItemClickListener(new ItemBinding.ItemClickListener() {
                        @Override
                        public void onItemClick(View v, int i) {
                            if (checkable) {
                                CouponMo mo = (CouponMo) items.get(i);
                                mo.setIsCheck(!mo.getIsCheck());
                            }
                        }
                    });
        }
    }

    public void loadPage(final PtrFrameLayout frame) {
        if (listType == 1) {
            loadExperiences(frame);
        } else if (listType == 2) {
            loadUpRates(frame);
        } else {
            loadCoupons(frame);
        }
    }

    public void onSubmitClick(View v) {
        Toast.makeText(v.getContext(), "submit", Toast.LENGTH_SHORT).show();
    }

    private void loadCoupons(final PtrFrameLayout frame) {
        // The page advances only inside onSuccess, so a failed request leaves page unchanged and
        // the next load asks for the same page again. For example, after page 2 has loaded,
        // nextPage is 3 until a response arrives.
        final int nextPage = page + 1;
        ApiClient.create(ProductService.class)
                .redEnvelopeList(nextPage).enqueue(new ApiCallback<ListMo<CouponMo>>(frame) {
            @Override
            public void onSuccess(Call<ListMo<CouponMo>> call,
                                  Response<ListMo<CouponMo>> response) {
                page = nextPage;
                // A null list returns early, leaving items and the loading flag as they were,
                // although page has already advanced.
                if (response.body().getList() == null) {
                    return;
                }

                if (emptyState.isLoading()) {
                    emptyState.setLoading(false);
                }

                // Page 1 means a fresh load after onReset, so old rows are dropped before the new
                // ones are added.
                if (page == 1) {
                    items.clear();
                }

                for (final CouponMo mo : response.body().getList()) {
                    // Each coupon gets its own click action that captures that coupon. Only
                    // coupons whose isExchang is true start the real-name check; others ignore the
                    // click.
                    mo.setCouponClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mo.isExchang()) {
                                verifyRealName(mo.getId());
                            }
                        }
                    });

                    items.add(mo);
                }

                // With no rows at all, the empty prompt is shown. Otherwise an empty page switches
                // the frame to REFRESH mode, turning off load-more, while a non-empty page keeps
                // BOTH modes so load-more stays available.
                if (items.size() <= 0) {
                    emptyState.setPrompt(R.string.empty_redenvelope);
                } else {
                    if (response.body().getList().size() == 0) {
                        frame.setMode(PtrFrameLayout.Mode.REFRESH);
                    } else {
                        frame.setMode(PtrFrameLayout.Mode.BOTH);
                    }
                }
            }

            @Override
            public void onFailure(Call<ListMo<CouponMo>> call, Throwable t) {
                // A failure also turns off load-more before the base callback runs its own failure
                // handling.
                frame.setMode(PtrFrameLayout.Mode.REFRESH);
                super.onFailure(call, t);
            }
        });
    }

    private void verifyRealName(final String couponId) {
        // Fetches fresh security info on every exchange click rather than reusing an earlier copy,
        // and stores the result in ObjectCache under PersonInfoMo.
        ApiClient.create(AccountService.class)
                .securityInfo().enqueue(new ApiCallback<PersonInfoMo>() {
            @Override
            public void onSuccess(Call<PersonInfoMo> call, Response<PersonInfoMo> response) {
                ObjectCache.getInstance().put(PersonInfoMo.class, response.body());
                ToPaymentMo params = new ToPaymentMo();
                params.setRealNameStatus(response.body().getRealnameStatus() == 1);
                // The exchange dialog opens only when the toPayment check, given the real-name
                // status (1 counts as verified), returns true.
                if (RDPayment.getInstance().getPayController()
                        .toPayment(1, params, new ToPaymentCheck(null),
                                true)) {
                    AccountHelper.showCouponExchangeDialog(couponId, new ResultCallback<Boolean>() {
                        @Override
                        public void onResult(int resultCode, Boolean value) {
                            // The list is refreshed whatever result the dialog reports, because
                            // resultCode and value are not checked.
                            getRefreshLayout().autoRefresh();
                        }
                    });
                }

            }
        });
    }

    private void loadExperiences(final PtrFrameLayout frame) {
        final int nextPage = page + 1;
        ApiClient.create(ProductService.class)
                .experienceList(nextPage)
                .enqueue(new ApiCallback<ListMo<ExperienceMo>>(frame) {
                    @Override
                    public void onSuccess(Call<ListMo<ExperienceMo>> call,
                                          Response<ListMo<ExperienceMo>> response) {
                        page = nextPage;
                        // Unlike the coupon feed, experiences and up-rates pass the frame to the
                        // response's isOver instead of setting the frame mode here, and they add
                        // no per-item click actions.
                        if (response.body().getList() != null) {
                            if (emptyState.isLoading()) {
                                emptyState.setLoading(false);
                            }

                            if (page == 1) {
                                items.clear();
                            }

                            items.addAll(response.body().getList());

                            if (items.size() <= 0) {
                                emptyState.setPrompt(R.string.empty_experience);
                            } else {
                                response.body().isOver(frame);
                            }
                        }
                    }
                });
    }

    private void loadUpRates(final PtrFrameLayout frame) {
        final int nextPage = page + 1;
        ApiClient.create(ProductService.class)
                .UpRateList(nextPage)
                .enqueue(new ApiCallback<ListMo<UpRateMo>>(frame) {
                    @Override
                    public void onSuccess(Call<ListMo<UpRateMo>> call,
                                          Response<ListMo<UpRateMo>> response) {
                        page = nextPage;
                        // The same paging rules as the other feeds apply: page advances on
                        // success, a null list stops early, and page 1 clears items first.
                        if (response.body().getList() == null) {
                            return;
                        }

                        if (emptyState.isLoading()) {
                            emptyState.setLoading(false);
                        }

                        if (page == 1) {
                            items.clear();
                        }

                        items.addAll(response.body().getList());

                        if (items.size() <= 0) {
                            emptyState.setPrompt(R.string.empty_uprate);
                        } else {
                            response.body().isOver(frame);
                        }
                    }
                });
    }

}
