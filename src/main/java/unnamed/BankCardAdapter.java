/*
 * Backs a list of the user's bank cards. loadCards fetches the cards, replaces the shared items
 * with them and passes them to the callback given at construction. bindItem gives each row its
 * layout and a tap handler that acts only in pick mode. A static binding adapter paints a card's
 * background as a horizontal two-colour gradient chosen by bank code.
 */
package unnamed;

import android.content.Intent;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.module.account.model.BankCardMo;
import com.rd.sushidai.network.api.BankService;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.ResultCallback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BankCardAdapter extends PullListViewModel<BankCardMo> {

    /**
     * Fixed at construction; when false, tapping a row does nothing.
     */
    private boolean pickMode;
    private ResultCallback<List<BankCardMo>> resultCallback;

    @Override
    protected void bindItem(ItemBinding binding, int i, BankCardMo model) {
        // The tapped position chosen by the click listener, not the bound index, picks the card,
        // so the intent carries whatever card sits at that row of items when it is tapped.
        binding.setLayout(19, R.layout.account_bank_card_list_item).setOnItemClickListener(new ItemBinding.ItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                if (pickMode) {
                    Intent intent = new Intent();
                    intent.putExtra("bankMO", items.get(i));
                    ActivityUtils.startActivity(ActivityUtils.getTopActivity(), intent);
                }
            }
        });
    }

    public BankCardAdapter(boolean pickMode, ResultCallback<List<BankCardMo>> resultCallback) {
        this.pickMode = pickMode;
        this.resultCallback = resultCallback;
        // The built-in loading indicator is switched off for this list from the start.
        this.loadingVisible.set(false);
    }

    public void loadCards() {
        ApiClient.create(BankService.class).bankList()
                .enqueue(new ApiCallback<List<BankCardMo>>() {
                    @Override
                    public void onSuccess(Call<List<BankCardMo>> call, Response<List<BankCardMo>> response) {
                        // Clearing before adding makes each load replace the list rather than
                        // extend it, so a second call still shows each card once.
                        items.clear();
                        items.addAll(response.body());
                        // The callback gets 0 and the same list that filled items.
                        resultCallback.onResult(0, response.body());
                        // An empty response leaves items empty and shows the no-card prompt
                        // instead.
                        if (response.body().size() < 1) {
                            emptyState.setPrompt(R.string.empty_bank_card);
                        }
                    }
                });
    }

    @BindingAdapter(value = "bankCardBg")
    public static void bindBankId(View view, String bankCode) {
        int c[];
        // Only the exact, case-sensitive code "ABC" gets the first colour pair; every other code,
        // including "abc", gets the second.
        if (bankCode.equals("ABC")) {
            c = new int[]{0xff1bad8b, 0xff0997b1};
        } else {
            c = new int[]{0xffe15962, 0xffe14d79};
        }
        GradientDrawable mGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, c);
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left. Only the top two corners are rounded, by 30 px, and the bottom edge stays
        // square.
        mGradientDrawable.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 0, 0});
        view.setBackgroundDrawable(mGradientDrawable);
    }

    private static StateListDrawable createStateDrawable(GradientDrawable normalDrawable) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        GradientDrawable mGradientDrawable = new GradientDrawable();
        mGradientDrawable.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 0, 0});
        mGradientDrawable.setColor(Color.parseColor("#A0D0D0D0"));

        stateListDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_window_focused}, mGradientDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed, -android.R.attr.state_focused}, mGradientDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, mGradientDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_focused}, mGradientDrawable);

        stateListDrawable.addState(new int[]{}, normalDrawable);
        return stateListDrawable;
    }
}
