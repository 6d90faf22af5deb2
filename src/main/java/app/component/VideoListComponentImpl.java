/*
 * Wires the dependencies for VideoListActivity. The Builder collects an AppComponent and a
 * HostView, the constructor runs initialize to link providers, and inject draws a presenter and an
 * adapter from them into the activity. Application-wide services are forwarded from the
 * AppComponent on every request. The model, video list, adapter and presenter sit behind
 * DoubleCheck, so each is created on first use and then reused for the life of this component
 * instance. initialize runs inside the private constructor, so inject never sees unset providers.
 */
package app.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tr.lanbelix.mvp.model.VideoListModel;
import com.tr.lanbelix.mvp.model.entity.VideoCompat;
import com.tr.lanbelix.mvp.presenter.VideoListPresenter;
import com.tr.lanbelix.mvp.ui.activity.VideoListActivity;
import com.tr.lanbelix.mvp.ui.activity.VideoListActivity_MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.adapter.VideoListAdapter;
import app.di.model.VideoListModelFactory;
import app.di.presenter.VideoListPresenterFactory;
import app.di.provider.VideoAdapterFactory;
import app.di.provider.VideoListFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import quiz.HostView;

public final class VideoListComponentImpl implements VideoListComponent {
  /**
   * Forwarders to the AppComponent. They are assigned once in initialize and then read by
   * dependent providers and by inject.
   */
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * DoubleCheck-wrapped, so one model serves this component.
   */
  private Provider<VideoListModel> videoListModelProvider;

  /**
   * Returns the HostView given to the builder, and is passed to both the adapter and the
   * presenter.
   */
  private Provider<HostView> videoListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized video list, so the adapter works on the single list this component holds.
   */
  private Provider<List<VideoCompat>> videoCompatListProvider;

  /**
   * Memoized, so the activity and the presenter end up holding the same adapter object.
   */
  private Provider<VideoListAdapter> adapterProvider;

  private Provider<VideoListPresenter> videoListPresenterProvider;

  /**
   * Reachable only through the Builder, which guarantees both arguments are non-null.
   */
  private VideoListComponentImpl(AppComponent appComponent, HostView activityModule) {
    initialize(appComponent, activityModule);

  }

  /**
   * Each call yields a new Builder, and each resulting component has its own cached model, adapter
   * and presenter.
   */
  public static VideoListComponent.VideoListComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Assignment order is significant: a provider must be set before a later factory receives it, or
   * the factory would hold null. Only provider objects are made here; real instances wait for get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final HostView activityModule) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.gsonProvider =
        new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model pulls the repository manager, Gson and application from the AppComponent when it
    // is first built.
    this.videoListModelProvider =
        DoubleCheck.provider(
            VideoListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory hands back the builder's HostView unchanged on each get.
    this.videoListViewProvider =
        InstanceFactory.create(activityModule);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponent);
    this.appManagerProvider =
        new AppManagerProvider(appComponent);
    this.videoCompatListProvider =
        DoubleCheck.provider(VideoListFactory.create());
    // Depends on the view and the memoized list, so the adapter and this component share one list.
    this.adapterProvider =
        DoubleCheck.provider(
            VideoAdapterFactory.create(videoListViewProvider, videoCompatListProvider));
    // The raw Provider cast bypasses compile-time checking of the model's type argument, and the
    // unchecked warning is suppressed on the method. The memoized adapterProvider makes the
    // presenter's adapter identical to the activity's.
    this.videoListPresenterProvider =
        DoubleCheck.provider(
            VideoListPresenterFactory.create(
                (Provider) videoListModelProvider,
                    videoListViewProvider,
                     rxErrorHandlerProvider,
                     applicationProvider,
                     imageLoaderProvider,
                     appManagerProvider,
                     adapterProvider)
        );
  }

  /**
   * Getting the presenter first triggers creation of the model, list and adapter on the first
   * call. The following adapter get returns that cached adapter, and later injections on the same
   * component reuse both objects.
   */
  private VideoListActivity injectVideoListActivity(VideoListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, videoListPresenterProvider.get());
    VideoListActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Public entry point. The returned instance is ignored since injection mutates the activity in
   * place.
   */
  @Override
  public void inject(VideoListActivity videoListActivity) {
    injectVideoListActivity(videoListActivity);
  }

  /**
   * Both inputs are required. The setters reject null immediately, and build rejects any input
   * left unset.
   */
  private static final class Builder implements VideoListComponent.VideoListComponentBuilder {
    private HostView activityModule;
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activityModule(HostView videoListModule) {
      this.activityModule = Preconditions.checkNotNull(videoListModule);
      return this;
    }

    @Override
    public VideoListComponent build() {
      // The HostView is verified before the AppComponent. A missing one raises
      // IllegalStateException naming its class.
      Preconditions.checkBuilderRequirement(activityModule, HostView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new VideoListComponentImpl(appComponent, activityModule);
    }
  }

  /**
   * Queries component.application() on every get without caching. A null result fails with the
   * supplied message.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding approach for the repository manager. The providers that follow apply it to
   * Gson, the error handler, the image loader and the app manager.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like its siblings, it only stores the AppComponent reference, so it is cheap to create until
   * get is called.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
