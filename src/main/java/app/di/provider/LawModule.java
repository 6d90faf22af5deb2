/*
 * Builds a new empty Law list, and a LawListAdapter that wraps the given list together with the
 * view's activity.
 */
package app.di.provider;

import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.model.entity.Law;

import java.util.ArrayList;
import java.util.List;

import app.adapter.LawListAdapter;
import quiz.ToolbarView;

public abstract class LawModule {

    @ActivityScope
    static LawListAdapter provideLawAdapter(ToolbarView view, List<Law> laws) {
        return new LawListAdapter(laws, view.getActivity());
    }

    @ActivityScope
    static List<Law> provideLawList() {
        return new ArrayList<>();
    }

}
