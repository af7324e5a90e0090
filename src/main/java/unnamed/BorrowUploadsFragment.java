/*
 * Shows uploaded borrow materials in a web view but loads the page only in loadData, choosing the
 * id or uuid parameter from the host activity's intent the same way as the borrow info page.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.LazyFragment;

public class BorrowUploadsFragment extends LazyFragment {

    private CommonRdWebViewBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_rdwebview, container, false);
        // loadData dereferences binding.webView, so it only works once this method has assigned
        // binding.
        markViewCreated();
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        //加载资料
        String url = H5UrlBuilder.build("/app/h5/borrow_uploads.html");
        String param;
        // The extra defaults to false when absent, which selects the uuid form.
        if (getActivity().getIntent().getBooleanExtra("isBondDetail", false)) {
            param = "&id=" + getActivity().getIntent().getStringExtra("borrowId");
        } else {
            param = "&uuid=" + getActivity().getIntent().getStringExtra("uuid");
        }
        binding.webView.loadUrl(url + param);
    }
}
