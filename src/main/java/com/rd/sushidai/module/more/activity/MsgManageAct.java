/*
 * Lists the user's messages page by page with pull-to-refresh and lets selected items be deleted.
 * A refresh calls loadMessages, which requests the page after pageNumber and records it on
 * success. Page 1 replaces the list, and any other page is appended. The same list object is
 * shared with MsgAdapter, so changes to messages show after notifyDataSetChanged. applyColor
 * updates the delete button and count text from a selection count, and finish always returns
 * result code 5.
 */
package com.rd.sushidai.module.more.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.module.more.model.MsgMo;
import com.rd.sushidai.network.api.ExtraService;
import com.rd.sushidai.network.entity.ListMo;
import com.rd.sushidai.view.entity.EmptyState;
import com.rd.sushidai.view.swipe.ZSwipeItem;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.MoreMessageActBinder;
import unnamed.MsgAdapter;
import unnamed.RefreshHandler;

/**
 * 消息设置
 * 
 */
public class MsgManageAct extends BaseActivity
{
    private MoreMessageActBinder binding;
    
    // 数据源
    private List<MsgMo> messages;
    
    // 适配器
    private MsgAdapter adapter;
    
    /**
     * The last page loaded. loadMessages asks for the next one and stores it when it arrives, so a
     * refresh after onReset asks for page 1.
     */
    private int pageNumber = 0;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.more_message_act);
        messages = new ArrayList<MsgMo>();
        adapter = new MsgAdapter(MsgManageAct.this, messages);
        binding.listView.setAdapter(adapter);
        binding.actionButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Deletion works on the adapter's own selection state.
                adapter.deleteSelected();
            }
        });
        
        binding.setRefreshHandler(new RefreshHandler()
        {
            
            @Override
            public void onLoadMore(final PtrClassicFrameLayout frame)
            {
                // 延迟一下再结束刷新
                frame.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        frame.refreshComplete();
                    }
                }, 100);
                
            }
            
            @Override
            public void onReset()
            {
                // Resetting to 0 makes the next loadMessages call request page 1, which clears the
                // list.
                pageNumber = 0;
                
            }
            
            @Override
            public void onRefresh(PtrFrameLayout frame)
            {
                loadMessages(frame);
                
            }
        });
        // 打开页面时加载第一页
        loadMessages(binding.refreshLayout);
    }
    
    @Override
    protected void onStart()
    {
        super.onStart();
        setTitle(R.string.msg_title);
    }
    
    /**
     * 消息消息管理接口
     */
    private void loadMessages(final PtrFrameLayout layout)
    {
        // The page is computed before the call and stored only on success, so a failed request
        // asks for the same page next time; for example, pageNumber 2 requests page 3.
        final int page = pageNumber + 1;
        ApiClient.create(ExtraService.class)
                .messageList(page)
                .enqueue(new ApiCallback<ListMo<MsgMo>>(layout)
                {
                    
                    @Override
                    public void onSuccess(Call<ListMo<MsgMo>> call,
                            Response<ListMo<MsgMo>> response)
                    {
                        pageNumber = page;
                        // A null list leaves messages and both views untouched, although
                        // pageNumber has already moved on.
                        if (response.body()
                                .getList() != null)
                        {
                            // On the first page the old items are dropped and any swiped-open item
                            // is closed before the new items are added.
                            if (pageNumber == 1)
                            {
                                messages.clear();
                                // Casting null picks which setOpenItem overload is called.
                                adapter.setOpenItem((ZSwipeItem) null);
                            }
                            messages.addAll(response.body()
                                    .getList());
                            // The empty view is shown only when the list is still empty after a
                            // page has been merged in. Otherwise the content layout is shown.
                            if (messages.size() < 1)
                            {
                                
                                EmptyState state = new EmptyState();
                                state.setPrompt(R.string.empty_message);
                                binding.contentLayout.setVisibility(View.GONE);
                                binding.emptyView.setEmptyState(state);
                                binding.emptyView.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                binding.emptyView.setVisibility(View.GONE);
                                binding.contentLayout.setVisibility(View.VISIBLE);
                            }
                            
                            adapter.notifyDataSetChanged();
                            response.body()
                                    .isOver(layout);
                            
                        }
                        
                    }
                });
        
    }
    
    @Override
    public void finish()
    {
        // Every way of closing this screen, Back included, reports result code 5 to the caller.
        this.setResult(5);
        super.finish();
    }
    
    /**
     * <修改消息设置>
     */
    public void updateMessageSetting(String id, String status)
    {
        
        // The reply is ignored; only the request is sent.
        ApiClient.create(ExtraService.class)
                .messageSetting(id, status)
                .enqueue(new ApiCallback<String>()
                {
                    
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response)
                    {
                        
                    }
                });
        
    }
    
    /**
     * Enables the delete button only for a positive count, so zero or a negative count disables
     * it; the count is also formatted into the selection text.
     */
    public void applyColor(int num)
    {
        if (num > 0)
        {
            binding.actionButton.setEnabled(true);
        }else{
            binding.actionButton.setEnabled(false);
        }
        binding.selectCountText.setText(getString(R.string.msg_select_text, num));
        
    }
}
