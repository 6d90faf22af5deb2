/*
 * Assembles a MistakesExercisePresenter from six Providers. The constructor gets the
 * practice-question model and the practice view. get() then pushes the application, image loader,
 * app manager and MistakeAnswerAdapter into the presenter through the members injector before
 * returning it. The providers are only stored until get() runs, and each call to get() asks every
 * provider once, so repeated calls resolve all six dependencies again.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tr.lanbelix.mvp.presenter.MistakesExercisePresenter;
import com.tr.lanbelix.mvp.presenter.MistakesExercisePresenterMembersInjector;

import quiz.PracticeQuestionModel;
import quiz.PracticeView;

import app.adapter.MistakeAnswerAdapter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * <p>Dagger factory: builds a {@link MistakesExercisePresenter} and injects its members.</p>
 */
public final class MistakesExercisePresenterFactory implements Factory<MistakesExercisePresenter> {
  /**
   * Model and view providers feed the presenter's constructor; the other four providers serve
   * member injection only.
   */
  private final Provider<PracticeQuestionModel> model;

  private final Provider<PracticeView> rootView;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<MistakeAnswerAdapter> adapterProvider;

  /**
   * Stores the providers without checking them, so a null one fails with a NullPointerException
   * only when get() dereferences it.
   */
  public MistakesExercisePresenterFactory(
      Provider<PracticeQuestionModel> model,
      Provider<PracticeView> rootView,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<MistakeAnswerAdapter> adapterProvider) {
    this.model = model;
    this.rootView = rootView;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same six providers in the same
   * order; nothing is resolved yet.
   */
  public static MistakesExercisePresenterFactory create(
      Provider<PracticeQuestionModel> model,
      Provider<PracticeView> rootView,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<MistakeAnswerAdapter> adapterProvider) {
    return new MistakesExercisePresenterFactory(model, rootView, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider);
  }

  /**
   * Builds a presenter with no member injection, so a presenter made here alone has none of the
   * injected fields set.
   */
  public static MistakesExercisePresenter newPresenter(PracticeQuestionModel model,
      PracticeView rootView) {
    return new MistakesExercisePresenter(model, rootView);
  }

  @Override
  public MistakesExercisePresenter get() {
    // Only the model and view reach the constructor. Application, image loader, app manager and
    // adapter are still unset while it runs.
    MistakesExercisePresenter instance = newPresenter(model.get(), rootView.get());
    // Member injection runs in the order application, image loader, app manager; the presenter
    // must not rely on these until get() returns.
    MistakesExercisePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MistakesExercisePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MistakesExercisePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The MistakeAnswerAdapter from adapterProvider is injected last.
    MistakesExercisePresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }
}
