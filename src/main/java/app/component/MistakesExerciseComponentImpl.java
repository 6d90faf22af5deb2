/*
 * Wires MistakesExerciseActivity from a parent AppComponent and a PracticeView. build() checks
 * both inputs, and the constructor runs initialize(). initialize() chains AppComponent lookups
 * into a cached model and creates a cached answer list with no inputs. It wraps that list with the
 * view into a cached MistakeAnswerAdapter, then passes the model, view, lookups and adapter to a
 * cached presenter. A cached PopupWindow comes from the view alone. inject() sets the presenter,
 * popup and adapter on the activity, and repeated injections through one component reuse all
 * three.
 */
package app.component;

import android.app.Application;
import android.widget.PopupWindow;

import app.adapter.MistakeAnswerAdapter;
import app.di.model.MistakesExerciseModelFactory;
import app.di.provider.AnswerListAdapterFactory;
import app.di.provider.MistakeAnswerListFactory;
import app.di.provider.MistakeChoosePopupFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tr.lanbelix.mvp.model.MistakesExerciseModel;
import com.tr.lanbelix.mvp.model.entity.MyAnswer;
import com.tr.lanbelix.mvp.presenter.MistakesExercisePresenter;
import com.tr.lanbelix.mvp.ui.activity.MistakesExerciseActivity;
import com.tr.lanbelix.mvp.ui.activity.MistakesExerciseActivity_MembersInjector;

import java.util.List;

import quiz.PracticeView;

import app.di.presenter.MistakesExercisePresenterFactory;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires MistakesExerciseActivity with its presenter, the PopupWindow from MistakeChoosePopupFactory
 * and the MistakeAnswerAdapter. Unlike the other screens, no RxErrorHandler is wired here.
 */
public final class MistakesExerciseComponentImpl implements MistakesExerciseComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<MistakesExerciseModel> mistakesExerciseModel;

  /**
   * Returns the builder's PracticeView on each get(); the adapter, presenter and popup factories
   * all read it.
   */
  private Provider<PracticeView> practiceView;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * The list from MistakeAnswerListFactory. Its only consumer is answerAdapter.
   */
  private Provider<List<MyAnswer>> answers;

  private Provider<MistakeAnswerAdapter> answerAdapter;

  private Provider<MistakesExercisePresenter> mistakesExercisePresenter;

  private Provider<PopupWindow> popupWindow;

  /**
   * Private; the builder calls it only after both arguments pass its checks.
   */
  private MistakesExerciseComponentImpl(AppComponent appComponentParam,
      PracticeView mistakesExerciseModuleParam) {

    initialize(appComponentParam, mistakesExerciseModuleParam);
  }

  /**
   * Each call returns a new builder with both inputs unset.
   */
  public static MistakesExerciseComponent.MistakesExerciseComponentBuilder builder() {
    return new MistakesExerciseComponentBuilderImpl();
  }

  /**
   * answers must be assigned before answerAdapter, and answerAdapter before the presenter, which
   * takes it as its last argument. The model needs the three AppComponent providers above it.
   */
  private void initialize(final AppComponent appComponentParam,
      final PracticeView mistakesExerciseModuleParam) {
    // Uncached wrappers: every get() goes back to the AppComponent.
    this.repositoryManager = new MistakesExerciseRepositoryManagerProvider(appComponentParam);
    this.gson = new MistakesExerciseGsonProvider(appComponentParam);
    this.application = new MistakesExerciseApplicationProvider(appComponentParam);
    // DoubleCheck caches the model after its first get(), giving one model per component.
    this.mistakesExerciseModel =
        DoubleCheck.provider(MistakesExerciseModelFactory.create(repositoryManager, gson, application));
    this.practiceView = InstanceFactory.create(mistakesExerciseModuleParam);
    this.imageLoader = new MistakesExerciseImageLoaderProvider(appComponentParam);
    this.appManager = new MistakesExerciseAppManagerProvider(appComponentParam);
    // MistakeAnswerListFactory.create() takes no providers; DoubleCheck keeps the one list it
    // yields for this component.
    this.answers = DoubleCheck.provider(MistakeAnswerListFactory.create());
    // Cached as well, so the presenter factory and the injector receive the same adapter object
    // whenever they fetch from answerAdapter.
    this.answerAdapter =
        DoubleCheck.provider(AnswerListAdapterFactory.create(practiceView, answers));
    this.mistakesExercisePresenter =
        DoubleCheck.provider(MistakesExercisePresenterFactory.create((Provider) mistakesExerciseModel, practiceView, application, imageLoader, appManager, answerAdapter));
    // Independent of the presenter: it needs only practiceView, so it does not have to come after
    // the presenter.
    this.popupWindow =
        DoubleCheck.provider(MistakeChoosePopupFactory.create(practiceView));
  }

  @Override
  public void inject(MistakesExerciseActivity mistakesExerciseActivity) {
    injectMistakesExerciseActivityMembers(mistakesExerciseActivity);
  }

  /**
   * Sets the presenter, then the popup window, then the adapter. Each comes from a cached
   * provider, so a repeated inject() on this component reuses all three.
   */
  private MistakesExerciseActivity injectMistakesExerciseActivityMembers(
      MistakesExerciseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mistakesExercisePresenter.get());
    MistakesExerciseActivity_MembersInjector.injectPopupWindow(instance, popupWindow.get());
    // The field set by injectAdapter receives the answer adapter. It comes from the same
    // answerAdapter provider the presenter was built with.
    MistakesExerciseActivity_MembersInjector.injectAdapter(instance, answerAdapter.get());
    return instance;
  }

  /**
   * Fields start null. build() rejects them if still unset, and a second setter call overwrites
   * the first.
   */
  private static final class MistakesExerciseComponentBuilderImpl implements MistakesExerciseComponent.MistakesExerciseComponentBuilder {
    private PracticeView module;

    private AppComponent appComponent;

    @Override
    public MistakesExerciseComponent build() {
      // Both inputs go to Preconditions.checkBuilderRequirement with their classes before construction.
      Preconditions.checkBuilderRequirement(module, PracticeView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MistakesExerciseComponentImpl(appComponent, module);
    }

    @Override
    public MistakesExerciseComponentBuilderImpl appComponent(AppComponent appComponent) {
      // Null is refused at once with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MistakesExerciseComponentBuilderImpl activityModule(PracticeView module) {
      // The PracticeView stored here is the one every view-taking factory later receives.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Asks AppComponent for the app manager on each get() and keeps nothing itself.
   */
  private static class MistakesExerciseAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    MistakesExerciseAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null result becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presenter factory reads this wrapper.
   */
  private static class MistakesExerciseImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    MistakesExerciseImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The model and presenter factories both read the application through this wrapper.
   */
  private static class MistakesExerciseApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    MistakesExerciseApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson is requested again on each get(); only the model factory consumes it.
   */
  private static class MistakesExerciseGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    MistakesExerciseGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A null repository manager fails here with NullPointerException instead of reaching the model.
   */
  private static class MistakesExerciseRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    MistakesExerciseRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
