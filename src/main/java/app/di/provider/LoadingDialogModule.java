/*
 * Builds a LoadingDialog on the view's activity with a fixed Chinese "loading data" message.
 */
package app.di.provider;

import com.jess.arms.di.scope.ActivityScope;

import quiz.DialogView;
import widget.LoadingDialog;

public abstract class LoadingDialogModule {

    @ActivityScope
    static LoadingDialog provideLoadingDialog(DialogView view) {
        return new LoadingDialog(view.getActivity(), "数据加载中...");
    }

}
