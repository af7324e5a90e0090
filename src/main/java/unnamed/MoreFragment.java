/*
 * Hosts the more screen: it inflates the layout, hands the binding to a MoreViewModel whose
 * View-taking methods answer taps, and sets a titled app bar without a back option.
 */
package unnamed;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PermissionFragment;

public class MoreFragment extends PermissionFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MoreFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.more_frag, container, false);
        // The view model keeps this binding so it can get a Context for strings and for the share
        // popup.
        MoreViewModel moreViewModel = new MoreViewModel(binding);
        binding.setViewModel(moreViewModel);
        binding.appbarLayout.appBar.setTitle(R.string.more_title);
        binding.appbarLayout.appBar.setBackOption(false);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates, so results reach PermissionFragment's handling unchanged.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
