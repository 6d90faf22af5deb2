package app.di.provider;

import com.jess.arms.di.scope.ActivityScope;

import app.model.GuideModel2;
import quiz.ContextView;

public abstract class LoadingModule {


    @ActivityScope
    static GuideModel2 provideLoadingIndicator(ContextView contextView){
        // GuideModel2 is built on the activity taken from contextView.
        return new GuideModel2(contextView.getActivity());
    }

}
