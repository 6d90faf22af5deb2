/*
 * Creates adapters for a fragment-hosting screen, each from the view's activity: a book adapter, a
 * pager adapter, and a menu adapter that wraps two video list adapters.
 */
package app.di.provider;

import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.model.entity.BookStore;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BookAdapter;
import app.adapter.HomeMenuAdapter;
import app.adapter.MainPagerAdapter;
import app.adapter.VideoListAdapter;
import quiz.FragmentHostView;

public abstract class BookStoreModule {

    @ActivityScope
    static BookAdapter provideBookStoreAdapter(FragmentHostView view) {
        // The list is made here and handed to no one else, so the adapter is its only holder.
        List<BookStore> bookStores = new ArrayList<>();
        return new BookAdapter(bookStores, view.getActivity());
    }

    @ActivityScope
    static MainPagerAdapter provideMainPagerAdapter(FragmentHostView view) {
        return new MainPagerAdapter(view.getActivity());
    }

    @ActivityScope
    static HomeMenuAdapter provideHomeMenuAdapter(FragmentHostView view) {
        VideoListAdapter videoAdapter = new VideoListAdapter(new ArrayList<>(), view.getActivity());
        // A second, separate adapter with its own empty list; the two share no data.
        VideoListAdapter videoAdapterOhter = new VideoListAdapter(new ArrayList<>(), view.getActivity());
        return new HomeMenuAdapter(videoAdapter, videoAdapterOhter);
    }

}
