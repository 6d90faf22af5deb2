/*
 * Supplies a BookAdapter: get() reads the FragmentHostView from its provider and
 * provideBookStoreAdapter passes it to BookStoreModule, throwing a NullPointerException with the
 * stated message if the module returns null.
 */
package app.di.provider;

import app.adapter.BookAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import quiz.FragmentHostView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookStoreAdapterFactory implements Factory<BookAdapter> {
  private final Provider<FragmentHostView> activityProvider;

  public BookStoreAdapterFactory(Provider<FragmentHostView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BookAdapter get() {
    // The module creates a new adapter with its own empty list on every call.
    return provideBookStoreAdapter(activityProvider.get());
  }

  public static BookStoreAdapterFactory create(Provider<FragmentHostView> activityProvider) {
    return new BookStoreAdapterFactory(activityProvider);
  }

  public static BookAdapter provideBookStoreAdapter(FragmentHostView view) {
    return Preconditions.checkNotNull(BookStoreModule.provideBookStoreAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
