package app.di.provider;

import com.jess.arms.di.scope.ActivityScope;

import dialog.VersionDialog;
import quiz.ContextView;

public abstract class VersionDialogModule {


    @ActivityScope
    static VersionDialog provideVersionDialog(ContextView contextView){
        // VersionDialog is built on the activity taken from contextView.
        return new VersionDialog(contextView.getActivity());
    }

}
