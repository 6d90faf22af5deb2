/*
 * Supplies the three pages of a ViewPager2: position 0 is SimulateFragment, 1 is BookStoreFragment
 * and 2 is PersonFragment.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tr.lanbelix.mvp.ui.fragment.BookStoreFragment;
import com.tr.lanbelix.mvp.ui.fragment.PersonFragment;
import com.tr.lanbelix.mvp.ui.fragment.SimulateFragment;

public class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each call returns a new instance, as FragmentStateAdapter expects. Any position outside
        // 0–2 throws, and getItemCount keeps the pager inside that range.
        switch (position) {
            case 0:
                return new SimulateFragment();
            case 1:
                return new BookStoreFragment();
            case 2:
                return new PersonFragment();
            default:
                throw new RuntimeException("Unexpected value: " + position);
        }
    }

    @Override
    public int getItemCount() {
        // Must match the number of cases in createFragment.
        return 3;
    }
}
