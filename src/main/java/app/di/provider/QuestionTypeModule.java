/*
 * Builds a new empty question type list, and a QuestionTypeAdapter that wraps a given list
 * together with a MessageView, passed as the view itself rather than its activity.
 */
package app.di.provider;

import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.model.entity.QuestionType;

import java.util.ArrayList;
import java.util.List;

import app.adapter.QuestionTypeAdapter;
import quiz.MessageView;

public abstract class QuestionTypeModule {

    @ActivityScope
    static List<QuestionType> provideQuestionTypeList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static QuestionTypeAdapter provideQuestionTypeAdapter(MessageView view, List<QuestionType> questionTypeList) {
        return new QuestionTypeAdapter(view, questionTypeList);
    }

}
