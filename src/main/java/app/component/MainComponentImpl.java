/*
 * Builds the object graph for MainActivity and its three fragments from a parent AppComponent and
 * a FragmentHostView. The builder collects both inputs, build() checks them, and the constructor
 * runs initialize(). initialize() chains providers: AppComponent lookups feed a cached model, and
 * the model, the view, those lookups and two cached adapters feed a cached presenter. Each inject
 * method then pulls from these providers. Every screen injected through one component instance
 * therefore receives the same presenter, and any screen given an adapter gets the single cached
 * one of its kind.
 */
package app.component;

import android.app.Application;

import app.adapter.BookAdapter;
import app.adapter.HomeMenuAdapter;
import app.adapter.MainPagerAdapter;
import app.di.model.MainModelFactory;
import app.di.presenter.MainPresenterFactory;
import app.di.provider.BookStoreAdapterFactory;
import app.di.provider.HomeMenuAdapterFactory;
import app.di.provider.MainPagerAdapterFactory;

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
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * All providers are assigned during construction, so a component returned by build() is fully
 * wired and its inject methods can be called at once. Nothing is created until the first get().
 */
public final class MainComponentImpl implements MainComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<MainModel> mainModel;

  /**
   * Holds the FragmentHostView passed to the builder's module(). The presenter factory and all
   * three adapter factories read the view through it.
   */
  private Provider<FragmentHostView> hostView;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  private Provider<HomeMenuAdapter> homeMenuAdapter;

  private Provider<BookAdapter> bookAdapter;

  private Provider<MainPresenter> mainPresenter;

  private Provider<MainPagerAdapter> mainPagerAdapter;

  /**
   * Private so that only build() creates instances, after both arguments have passed the builder's
   * checks.
   */
  private MainComponentImpl(AppComponent appComponentParam, FragmentHostView mainModuleParam) {

    initialize(appComponentParam, mainModuleParam);
  }

  /**
   * Returns a new, empty builder on each call; appComponent() and module() must both be called
   * before build().
   */
  public static MainComponent.Builder builder() {
    return new MainComponentBuilderImpl();
  }

  /**
   * Order matters because each factory receives a field's current value, so a field must be
   * assigned before any factory that takes it. mainModel needs the three AppComponent providers
   * above it. mainPresenter needs all eight of its inputs, including homeMenuAdapter and
   * bookAdapter.
   */
  private void initialize(final AppComponent appComponentParam, final FragmentHostView mainModuleParam) {
    // These AppComponent wrappers are not wrapped in DoubleCheck. Each get() calls the parent
    // again, so any sharing of these objects is decided by AppComponent.
    this.repositoryManager = new MainRepositoryManagerProvider(appComponentParam);
    this.gson = new MainGsonProvider(appComponentParam);
    this.application = new MainApplicationProvider(appComponentParam);
    // DoubleCheck.provider makes the model a per-component singleton: it is created on the first
    // get() and returned unchanged on later calls.
    this.mainModel =
        DoubleCheck.provider(MainModelFactory.create(repositoryManager, gson, application));
    // InstanceFactory returns the one view object passed to the builder on every get().
    this.hostView = InstanceFactory.create(mainModuleParam);
    this.rxErrorHandler = new MainRxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new MainImageLoaderProvider(appComponentParam);
    this.appManager = new MainAppManagerProvider(appComponentParam);
    this.homeMenuAdapter =
        DoubleCheck.provider(HomeMenuAdapterFactory.create(hostView));
    this.bookAdapter =
        DoubleCheck.provider(BookStoreAdapterFactory.create(hostView));
    // Because homeMenuAdapter and bookAdapter are DoubleCheck providers, any adapter the presenter
    // fetches from them is the same object SimulateFragment and BookStoreFragment later receive.
    this.mainPresenter =
        DoubleCheck.provider(MainPresenterFactory.create((Provider) mainModel, hostView, rxErrorHandler, application, imageLoader, appManager, homeMenuAdapter, bookAdapter));
    // The pager adapter needs only hostView, so it does not have to come after the presenter; it
    // is cached like the others.
    this.mainPagerAdapter =
        DoubleCheck.provider(MainPagerAdapterFactory.create(hostView));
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

  /**
   * Sets the presenter before the adapter. Both come from cached providers, so a second
   * BookStoreFragment injected by this component gets the same presenter and adapter objects.
   */
  private BookStoreFragment injectBookStoreFragmentMembers(BookStoreFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenter.get());
    BookStoreFragment_MembersInjector.injectAdapter(instance, bookAdapter.get());
    return instance;
  }

  private MainActivity injectMainActivityMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenter.get());
    // The field set by injectPagerAdapter receives the pager adapter from mainPagerAdapter.
    MainActivity_MembersInjector.injectPagerAdapter(instance, mainPagerAdapter.get());
    return instance;
  }

  /**
   * PersonFragment gets the shared presenter only, with no adapter.
   */
  private PersonFragment injectPersonFragmentMembers(PersonFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenter.get());
    return instance;
  }

  /**
   * SimulateFragment's injectPagerAdapter is filled with the homeMenuAdapter, not
   * mainPagerAdapter; only MainActivity gets the pager adapter.
   */
  private SimulateFragment injectSimulateFragmentMembers(SimulateFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenter.get());
    SimulateFragment_MembersInjector.injectPagerAdapter(instance, homeMenuAdapter.get());
    return instance;
  }

  /**
   * Mutable holder for the two inputs. Both fields start null and change only through the setters,
   * where the last value wins.
   */
  private static final class MainComponentBuilderImpl implements MainComponent.Builder {
    private FragmentHostView mainModule;

    private AppComponent appComponent;

    @Override
    public MainComponent build() {
      // Both stored values are handed to Preconditions.checkBuilderRequirement together with their classes before construction.
      Preconditions.checkBuilderRequirement(mainModule, FragmentHostView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MainComponentImpl(appComponent, mainModule);
    }

    @Override
    public MainComponentBuilderImpl appComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException at once for a null argument, so a
      // null never reaches build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainComponentBuilderImpl module(FragmentHostView module) {
      this.mainModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Like the other AppComponent wrappers below, it keeps the parent component and asks it again on
   * every get().
   */
  private static class MainAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    MainAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from appComponent.appManager() becomes a NullPointerException carrying this message
      // instead of reaching the presenter.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    MainImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // A null image loader fails here with NullPointerException, not later inside the presenter.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    MainRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    MainApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The model factory and the presenter factory both read the application through this one
      // wrapper.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the model factory the parent component's Gson value, fetched again on each get().
   */
  private static class MainGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    MainGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the model factory; a null result stops model creation with
   * NullPointerException.
   */
  private static class MainRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    MainRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
