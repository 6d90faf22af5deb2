/*
 * Declares one activity-scoped injection contract that covers MainActivity and the simulate,
 * book-store and person fragments, each through its own inject method. The Builder takes the
 * AppComponent and a FragmentHostView module, then build creates the component.
 */
package app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.ui.activity.MainActivity;
import com.tr.lanbelix.mvp.ui.fragment.BookStoreFragment;
import com.tr.lanbelix.mvp.ui.fragment.PersonFragment;
import com.tr.lanbelix.mvp.ui.fragment.SimulateFragment;
import quiz.FragmentHostView;

@ActivityScope
public interface MainComponent  {
    void injectSimulateFragment(SimulateFragment simulateFragment);

    void injectBookStoreFragment(BookStoreFragment bookStoreFragment);

    void injectPersonFragment(PersonFragment personFragment);
    void injectMainActivity(MainActivity mainActivity);

    interface Builder {
        MainComponent.Builder appComponent(AppComponent appComponent);

        MainComponent.Builder module(FragmentHostView module);

        MainComponent build();
    }
}
