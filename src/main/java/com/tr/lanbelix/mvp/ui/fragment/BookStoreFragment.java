/*
 * Shows a book list in a six-column grid and lets the user open a book's link from an action
 * sheet. setupFragmentComponent injects the adapter through MainComponentImpl. initData then sizes
 * the grid cells, attaches the adapter, registers this fragment as its listener, builds the
 * loading dialog and the action sheet, and last asks MainPresenter to load the store. The
 * callbacks showLoading, hideLoading and showBuySheet use the dialog and sheet that initData
 * creates.
 */
package com.tr.lanbelix.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BookAdapter;
import app.component.MainComponentImpl;

import butterknife.BindView;

import com.example.hanick.carshcoolmeasurement.R;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tr.lanbelix.mvp.presenter.MainPresenter;

import quiz.ErrorView;
import quiz.FragmentHostView;

import widget.LoadingDialog;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;

public class BookStoreFragment extends BaseFragment<MainPresenter> implements FragmentHostView, ErrorView {

    @BindView(R.id.rv_book)
    RecyclerView rv_book;
    /**
     * Filled by BookStoreFragment_MembersInjector, so it cannot be private. It must be set before
     * initData runs, since the span lookup and setAdapter use it directly.
     */
    BookAdapter adapter;
    /**
     * Built once in initData; each showBuySheet call replaces its click listener, so a click
     * always uses the latest url.
     */
    private ActionSheetDialog actionSheet;
    /**
     * Null until initData builds it, which is why showLoading and hideLoading check for null
     * first.
     */
    private LoadingDialog loadingDialog;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bookstore, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as its module and injects the adapter field that
        // initData relies on.
        MainComponentImpl.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectBookStoreFragment(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Six columns let a row hold three cells of span 2, two cells of span 3, or one cell of
        // span 6.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 6);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only the last row changes shape, and the item count modulo three decides how.
                // For 7 items, 7 % 3 is 1: positions 0 to 5 take span 2 (two rows of three) and
                // position 6 takes all 6 columns. For 5 items, 5 % 3 is 2: positions 0 to 2 take
                // span 2 and positions 3 and 4 take span 3 each.
                int itemCount = adapter.getItemCount();
                switch (itemCount % 3) {
                    case 0:
                        return 2;
                    case 1:
                        return position == itemCount - 1 ? 6 : 2;
                    case 2:
                        if (position == itemCount - 1) return 3;
                        if (position == itemCount - 2) return 3;
                        return 2;
                    // Not reached, because a non-negative count modulo three is always 0, 1 or 2.
                    default:
                        return 0;
                }
            }
        });
        rv_book.setLayoutManager(layoutManager);
        rv_book.setAdapter(adapter);
        adapter.setListener(this);
        loadingDialog = new LoadingDialog(getActivity(), "数据加载中...");
        String[] menu = {"识别图中二维码"};
        // The menu has one entry and no anchor view. The cancel colour and title size only style
        // the sheet.
        actionSheet = new ActionSheetDialog(requireActivity(), menu, null).title("选择您的操作")
                .cancelText(Color.parseColor("#0076ff"))
                .titleTextSize_SP(14.5f);
        // Runs after the dialog and the sheet exist, so any callback the load triggers finds them
        // built.
        mPresenter.loadBookStore();
    }

    @Override
    public void showBuySheet(String url) {
        // The sheet has a single entry, so any click opens the url. An empty or null url shows a
        // message instead.
        actionSheet.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissed first, so the sheet closes whether the url opens or the message shows.
                actionSheet.dismiss();
                if (!TextUtils.isEmpty(url)) {
                    openUrl(url);
                } else {
                    showMessage("网络状态异常");
                }
            }
        });
        actionSheet.show();
    }

    /**
     * Starts an implicit ACTION_VIEW intent for the parsed url. If no installed app handles it,
     * startActivity throws ActivityNotFoundException, and nothing here catches it.
     */
    private void openUrl(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // Skips the call when the dialog is not built yet or already showing, so repeated calls
        // never stack dialogs.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
