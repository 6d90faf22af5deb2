/*
 * Supplies a LawListAdapter: get() reads a ToolbarView and a list of Law entries from its
 * providers, and provideLawAdapter passes them to LawModule, turning a null result into a
 * NullPointerException with the stated message.
 */
package app.di.provider;

import com.tr.lanbelix.mvp.model.entity.Law;

import java.util.List;

import app.adapter.LawListAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import quiz.ToolbarView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LawAdapterFactory implements Factory<LawListAdapter> {
  private final Provider<ToolbarView> activityProvider;

  private final Provider<List<Law>> lawListProvider;

  public LawAdapterFactory(Provider<ToolbarView> activityProvider,
      Provider<List<Law>> lawListProvider) {
    this.activityProvider = activityProvider;
    this.lawListProvider = lawListProvider;
  }

  @Override
  public LawListAdapter get() {
    // Both providers are queried again on each call and a new adapter is built each time, around
    // the view's activity and the given list.
    return provideLawAdapter(activityProvider.get(), lawListProvider.get());
  }

  public static LawAdapterFactory create(Provider<ToolbarView> activityProvider,
      Provider<List<Law>> lawListProvider) {
    return new LawAdapterFactory(activityProvider, lawListProvider);
  }

  public static LawListAdapter provideLawAdapter(ToolbarView view, List<Law> laws) {
    return Preconditions.checkNotNull(LawModule.provideLawAdapter(view, laws), "Cannot return null from a non-@Nullable @Provides method");
  }
}
