package app.component;

import android.app.Application;

import app.adapter.BookAdapter;
import app.adapter.HomeMenuAdapter;
import app.adapter.MainPagerAdapter;
import app.di.model.MainModelFactory;
import app.di.presenter.MainPresenterFactory;
import app.di.provider.BookStoreAdapterFactory;
import app.di.provider.BookStoreLoaderFactory;
import app.di.provider.BookStorePagerFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tr.lanbelix.mvp.model.MainModel;
import com.tr.lanbelix.mvp.presenter.MainPresenter;
import com.tr.lanbelix.mvp.ui.activity.MainActivity;
import com.tr.lanbelix.mvp.ui.activity.MainActivity_MembersInjector;
import com.tr.lanbelix.mvp.ui.fragment.BookStoreFragment;
import com.tr.lanbelix.mvp.ui.fragment.BookStoreFragment_MembersInjector;
import com.tr.lanbelix.mvp.ui.fragment.PersonFragment;
import com.tr.lanbelix.mvp.ui.fragment.SimulateFragment;
import com.tr.lanbelix.mvp.ui.fragment.SimulateFragment_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import quiz.FragmentHostView;

/**
 * Wires the main screen. MainActivity and the book store, simulate and person fragments all read
 * their presenter from the one mainPresenter provider held here, next to the screen-specific
 * adapters.
 */
public final class MainComponentImpl implements MainComponent {
  private i7.a_2<IRepositoryManager> repositoryManager;

  private i7.a_2<z3.f_2> gson;

  private i7.a_2<Application> application;

  private i7.a_2<MainModel> mainModel;

  /**
   * Despite the name, this holds the FragmentHostView passed to the builder's module(). The
   * presenter factory and all three helper factories read the view through it.
   */
  private i7.a_2<FragmentHostView> mainModule;

  private i7.a_2<RxErrorHandler> rxErrorHandler;

  private i7.a_2<ImageLoader> imageLoader;

  private i7.a_2<AppManager> appManager;

  private i7.a_2<HomeMenuAdapter> simulateHelper;

  private i7.a_2<BookAdapter> bookStoreHelper;

  private i7.a_2<MainPresenter> mainPresenter;

  private i7.a_2<MainPagerAdapter> mainActivityHelper;

  /**
   * Private, so an instance can only come from builder().build(), which supplies both inputs.
   */
  private MainComponentImpl(AppComponent appComponentParam, FragmentHostView mainModuleParam) {

    initialize(appComponentParam, mainModuleParam);
  }

  public static MainComponent.Builder builder() {
    return new MainComponentBuilderImpl();
  }

  /**
   * Order matters because each factory receives a field's current value, so a field must be
   * assigned before any factory that takes it. mainModel needs the three AppComponent providers
   * above it. mainPresenter needs all eight of its inputs, including simulateHelper and
   * bookStoreHelper.
   */
  private void initialize(final AppComponent appComponentParam, final FragmentHostView mainModuleParam) {
    this.repositoryManager = new MainRepositoryManagerProvider(appComponentParam);
    this.gson = new MainGsonProvider(appComponentParam);
    this.application = new MainApplicationProvider(appComponentParam);
    this.mainModel =
        i6.a_2.b(MainModelFactory.create(repositoryManager, gson, application));
    this.mainModule = i6.c_2.a(mainModuleParam);
    this.rxErrorHandler = new MainRxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new MainImageLoaderProvider(appComponentParam);
    this.appManager = new MainAppManagerProvider(appComponentParam);
    this.simulateHelper =
        i6.a_2.b(BookStorePagerFactory.create(mainModule));
    this.bookStoreHelper =
        i6.a_2.b(BookStoreAdapterFactory.create(mainModule));
    this.mainPresenter =
        i6.a_2.b(MainPresenterFactory.create(mainModel, mainModule, rxErrorHandler, application, imageLoader, appManager, simulateHelper, bookStoreHelper));
    // Nothing else in this component depends on this provider. Only MainActivity's injection reads
    // it.
    this.mainActivityHelper =
        i6.a_2.b(BookStoreLoaderFactory.create(mainModule));
  }

  @Override
  public void injectPersonFragment(PersonFragment personFragment) {
    injectPersonFragmentMembers(personFragment);
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    injectMainActivityMembers(mainActivity);
  }

  @Override
  public void injectBookStoreFragment(BookStoreFragment bookStoreFragment) {
    injectBookStoreFragmentMembers(bookStoreFragment);
  }

  @Override
  public void injectSimulateFragment(SimulateFragment simulateFragment) {
    injectSimulateFragmentMembers(simulateFragment);
  }

  private BookStoreFragment injectBookStoreFragmentMembers(BookStoreFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenter.get());
    BookStoreFragment_MembersInjector.injectAdapter(instance, bookStoreHelper.get());
    return instance;
  }

  private MainActivity injectMainActivityMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenter.get());
    // The field set by injectPresenter receives the pager adapter from mainActivityHelper, not
    // mainPresenter.
    MainActivity_MembersInjector.injectPresenter(instance, mainActivityHelper.get());
    return instance;
  }

  /**
   * PersonFragment gets only the shared presenter, with no adapter of its own.
   */
  private PersonFragment injectPersonFragmentMembers(PersonFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenter.get());
    return instance;
  }

  private SimulateFragment injectSimulateFragmentMembers(SimulateFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenter.get());
    SimulateFragment_MembersInjector.injectPagerAdapter(instance, simulateHelper.get());
    return instance;
  }

  /**
   * Collects the two inputs. Each field stays null until its setter runs.
   */
  private static final class MainComponentBuilderImpl implements MainComponent.Builder {
    private FragmentHostView mainModule;

    private AppComponent appComponent;

    @Override
    public MainComponent build() {
      // Both stored values are handed to i6.d_2.a together with their classes before construction.
      i6.d_2.a(mainModule, FragmentHostView.class);
      i6.d_2.a(appComponent, AppComponent.class);
      return new MainComponentImpl(appComponent, mainModule);
    }

    @Override
    public MainComponentBuilderImpl appComponent(AppComponent appComponent) {
      this.appComponent = i6.d_2.b(appComponent);
      return this;
    }

    @Override
    public MainComponentBuilderImpl module(FragmentHostView module) {
      this.mainModule = i6.d_2.b(module);
      return this;
    }
  }

  /**
   * Asks AppComponent for the AppManager on every get() call. Only the AppComponent reference is
   * kept.
   */
  private static class MainAppManagerProvider implements i7.a_2<AppManager> {
    private final AppComponent appComponent;

    MainAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The message states the rule here: appManager() is not @Nullable, so null is not a valid
      // result.
      return i6.d_2.c(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainImageLoaderProvider implements i7.a_2<ImageLoader> {
    private final AppComponent appComponent;

    MainImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return i6.d_2.c(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainRxErrorHandlerProvider implements i7.a_2<RxErrorHandler> {
    private final AppComponent appComponent;

    MainRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return i6.d_2.c(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainApplicationProvider implements i7.a_2<Application> {
    private final AppComponent appComponent;

    MainApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return i6.d_2.c(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the model factory the parent component's z3.f_2 value, fetched again on each get().
   */
  private static class MainGsonProvider implements i7.a_2<z3.f_2> {
    private final AppComponent appComponent;

    MainGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public z3.f_2 get() {
      return i6.d_2.c(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainRepositoryManagerProvider implements i7.a_2<IRepositoryManager> {
    private final AppComponent appComponent;

    MainRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return i6.d_2.c(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
